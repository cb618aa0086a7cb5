/*
 * Session lifecycle notifications; the configure and close callbacks receive the session's
 * CameraCaptureController.
 */
package unnamed;

public interface SessionStateCallback {
    void onConfigured(final CameraCaptureController controller);

    void onConfigureFailed(final CameraCaptureController controller);

    void onClosed(final CameraCaptureController controller);

    void onReady();

    void onActive();

    @Deprecated
    void onSurfacePrepared();
}
