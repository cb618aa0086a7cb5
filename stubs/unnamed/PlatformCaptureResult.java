package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the host app's capture result view: answers from a platform CaptureResult.
 */
public class PlatformCaptureResult implements CaptureResultInfo {
    private final CaptureResult result;

    public PlatformCaptureResult(CaptureResult result) {
        this.result = result;
    }

    @Override
    public Object getResult(CaptureResult.Key key) {
        return result.get(key);
    }

    @Override
    public List getPartialResults() {
        return result instanceof TotalCaptureResult ? ((TotalCaptureResult) result).getPartialResults() : Collections.emptyList();
    }

    @Override
    public CaptureRequestWrapper getCaptureRequest() {
        // The copy keeps only the values from getKeys(), with no targets and a null tag, though
        // Android's request keeps its own tag.
        SimpleRequestBuilder builder = new SimpleRequestBuilder();
        for (CaptureRequest.Key key : result.getRequest().getKeys()) builder.set(key, result.getRequest().get(key));
        return builder.build();
    }

    @Override
    public long getTimestamp() {
        return result.get(CaptureResult.SENSOR_TIMESTAMP);
    }

    @Override
    public int getSequenceId() {
        return result.getSequenceId();
    }

    @Override
    public Object getControlPostRawSensitivityBoost() {
        return result.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
    }

    @Override
    public String getFalseLogicalMultiCamera() {
        return result.getCameraId();
    }
}
