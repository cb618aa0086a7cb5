package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Stand-in for the host app's camera device: every session it is asked for is configured at once,
 * with a plain controller whose getSession() is this device.
 */
public class PlainCameraDevice implements CameraDeviceInterface {
    private final String id;
    public boolean closed;

    public PlainCameraDevice(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public RequestBuilder2 createRequestBuilder(int template) {
        return new SimpleRequestBuilder();
    }

    /**
     * Ignores the handler and calls onConfigured at once, whereas Android's CameraDevice reports
     * configuration later through the handler.
     */
    @Override
    public void createSession(List outputs, SessionStateCallback callback, Handler handler) {
        callback.onConfigured(new Controller());
    }

    @Override
    public void configure(SessionConfiguration configuration) {
        configuration.getStateCallback().onConfigured(new Controller());
    }

    @Override
    public void createReprocessableSession(List outputs, SessionStateCallback callback, Handler handler) {
        callback.onConfigured(new Controller());
    }

    @Override
    public void createHighSpeedSession(List outputs, SessionStateCallback callback, Handler handler) {
        callback.onConfigured(new Controller());
    }

    @Override
    public void close() {
        closed = true;
    }

    /** A session that takes requests and does nothing with them. */
    private final class Controller implements CameraCaptureController {
        /**
         * Always returns 0 and never calls the listener, whereas Android returns a distinct
         * sequence ID for each submission.
         */
        @Override
        public int captureBurst(List requests, CaptureListener listener, Handler handler) {
            return 0;
        }

        @Override
        public int capture(CaptureRequestWrapper request, CaptureListener listener, Handler handler) {
            return 0;
        }

        @Override
        public void stopRepeating() {
        }

        @Override
        public void finalizeOutputs(List outputs) {
        }

        @Override
        public int setRepeatingRequest(CaptureRequestWrapper request, CaptureListener listener, Handler handler) {
            return 0;
        }

        @Override
        public CameraDeviceInterface getSession() {
            return PlainCameraDevice.this;
        }

        @Override
        public void abortCaptures() {
        }

        @Override
        public void close() {
        }
    }
}
