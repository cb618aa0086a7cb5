package unnamed;

// Stand-in for the host app's listener of a shot's postview image.
public class PostviewListener {
    public PostviewListener(HdrShotProcessor processor, int shotId, ShotRequest shotRequest) {
    }
}
