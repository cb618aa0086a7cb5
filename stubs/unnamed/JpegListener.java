package unnamed;

// Stand-in for the host app's listener of a shot's JPEG image.
public class JpegListener {
    public JpegListener(HdrShotProcessor processor, ShotRequest shotRequest) {
    }
}
