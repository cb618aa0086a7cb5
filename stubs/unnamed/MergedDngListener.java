package unnamed;

// Stand-in for the host app's listener of a shot's merged DNG.
public class MergedDngListener {
    public MergedDngListener(HdrShotProcessor processor, ShotRequest shotRequest, ShotResultListener shotResultListener, int shotId) {
    }
}
