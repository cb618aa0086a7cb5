package unnamed;

// Stand-in for the host app's listener of the HDR processor's progress on an in-memory image.
public class ImageListener {
    public ImageListener(ShotRequest shotRequest) {
    }
}
