package unnamed;

/**
 * Stand-in for the host app's closeable camera resource.
 */
public interface CameraResource {
    void close();
}
