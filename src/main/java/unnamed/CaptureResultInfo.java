/*
 * Read-only view of one capture result and the request that produced it, queried value by value.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.List;

public interface CaptureResultInfo {
    Object getResult(final CaptureResult.Key key);

    List getPartialResults();

    CaptureRequestWrapper getCaptureRequest();

    long getTimestamp();

    int getSequenceId();

    Object getControlPostRawSensitivityBoost();

    String getFalseLogicalMultiCamera();
}
