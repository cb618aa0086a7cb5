package unnamed;

// Stand-in for the host app's listener of a shot's result.
public class ShotResultListener {
    public ShotResultListener(HdrShotProcessor processor, ShotRequest shotRequest, boolean burst) {
    }
}
