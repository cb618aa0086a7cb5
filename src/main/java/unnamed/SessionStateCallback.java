package unnamed;

/**
 * Session lifecycle events. Configure outcomes and close receive the controller.
 */
public interface SessionStateCallback {
    void onConfigured(final CameraCaptureController p0);

    void onConfigureFailed(final CameraCaptureController p0);

    void onClosed(final CameraCaptureController p0);

    void onReady();

    void onActive();

    @Deprecated
    void onSurfacePrepared();
}
