package unnamed;

/**
 * Stand-in for the host app's camera metadata: a fresh, empty one from create().
 */
public final class CameraMetadata {
    public static CameraMetadata create() {
        return new CameraMetadata();
    }
}
