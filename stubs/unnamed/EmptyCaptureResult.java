package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the host app's empty capture result: a result with no values for the request it
 * is made with (which may be null).
 */
public final class EmptyCaptureResult implements CaptureResultInfo {
    private final CaptureRequestWrapper request;

    public EmptyCaptureResult(CaptureRequestWrapper request) {
        this.request = request;
    }

    @Override
    public Object getResult(CaptureResult.Key key) {
        return null;
    }

    @Override
    public List getPartialResults() {
        return Collections.emptyList();
    }

    @Override
    public CaptureRequestWrapper getCaptureRequest() {
        return request;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public int getSequenceId() {
        return 0;
    }

    @Override
    public Object getControlPostRawSensitivityBoost() {
        return null;
    }

    @Override
    public String getFalseLogicalMultiCamera() {
        return null;
    }
}
