package unnamed;

// Stand-in for the host app's listener of a shot's merged raw image.
public class MergedRawListener {
    public MergedRawListener(HdrShotProcessor processor, ShotRequest shotRequest) {
    }
}
