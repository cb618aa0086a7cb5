/*
 * A CameraException from capture calls, built with or without a wrapped cause.
 */
package unnamed;

public final class CameraOperationException extends CameraException {
    public CameraOperationException() {
    }

    public CameraOperationException(final Throwable t) {
        super(t);
    }
}
