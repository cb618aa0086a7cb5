/*
 * Adapts a plain CaptureResultInfo to the extended interface by forwarding every result query to
 * the wrapped object. The two pieces the base interface lacks are filled with empty values.
 * getExtras returns an empty immutable map, and getMetadata returns a CameraMetadata made without
 * reference to the wrapped result.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

public final class CaptureResultAdapter implements ExtendedCaptureResultInfo {
    private final CaptureResultInfo resultInfo;

    public CaptureResultAdapter(final CaptureResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    @Override
    public final Object getResult(final CaptureResult.Key key) {
        return this.resultInfo.getResult(key);
    }

    @Override
    public final Map getExtras() {
        // The map is immutable, so a caller that tries to put extras into it gets
        // UnsupportedOperationException.
        return ImmutableMap.of();
    }

    @Override
    public final List getPartialResults() {
        return this.resultInfo.getPartialResults();
    }

    @Override
    public final CaptureRequestWrapper getCaptureRequest() {
        return this.resultInfo.getCaptureRequest();
    }

    @Override
    public final long getTimestamp() {
        return this.resultInfo.getTimestamp();
    }

    @Override
    public final int getSequenceId() {
        return this.resultInfo.getSequenceId();
    }

    @Override
    public final Object getControlPostRawSensitivityBoost() {
        return this.resultInfo.getControlPostRawSensitivityBoost();
    }

    @Override
    public final String getFalseLogicalMultiCamera() {
        return this.resultInfo.getFalseLogicalMultiCamera();
    }

    @Override
    public final CameraMetadata getMetadata() {
        // create() takes no arguments, so none of the wrapped result's values can reach this
        // metadata.
        return CameraMetadata.create();
    }
}
