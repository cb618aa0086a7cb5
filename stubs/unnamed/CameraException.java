package unnamed;

/**
 * Stand-in for the host app's checked camera exception, with an optional cause.
 */
public class CameraException extends Exception {
    public CameraException() {
    }

    public CameraException(Throwable cause) {
        super(cause);
    }
}
