package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

import java.util.List;

/**
 * Submits requests to a configured session. Results go to the given listener on the given handler.
 */
public interface CameraCaptureController extends CameraResource {
    /**
     * The whole list is submitted as one burst with a single listener.
     */
    int captureBurst(final List p0, final CaptureListener p1, final Handler p2) throws CameraAccessException, CameraOperationException;

    int capture(final CaptureRequestWrapper p0, final CaptureListener p1, final Handler p2) throws CameraAccessException, CameraOperationException;

    void stopRepeating() throws CameraAccessException, CameraOperationException;

    void finalizeOutputs(final List p0) throws CameraAccessException;

    int setRepeatingRequest(final CaptureRequestWrapper p0, final CaptureListener p1, final Handler p2) throws CameraAccessException, CameraOperationException;

    CameraDeviceInterface getSession();

    void abortCaptures() throws CameraAccessException, CameraOperationException;
}
