/*
 * Declares the capture side of a configured camera session: single, burst and repeating
 * submissions, stopping or aborting them, finalizing outputs, and a way back to the owning device
 * through getSession.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;

import java.util.List;

public interface CameraCaptureController extends CameraResource {
    /**
     * Each submission method takes a CaptureListener for completed frames and a Handler, and
     * returns an int.
     */
    int captureBurst(final List requests, final CaptureListener listener, final Handler handler) throws CameraAccessException, CameraOperationException;

    int capture(final CaptureRequestWrapper request, final CaptureListener listener, final Handler handler) throws CameraAccessException, CameraOperationException;

    void stopRepeating() throws CameraAccessException, CameraOperationException;

    void finalizeOutputs(final List outputs) throws CameraAccessException;

    int setRepeatingRequest(final CaptureRequestWrapper request, final CaptureListener listener, final Handler handler) throws CameraAccessException, CameraOperationException;

    CameraDeviceInterface getSession();

    void abortCaptures() throws CameraAccessException, CameraOperationException;
}
