package unnamed;

// Stand-in for the host app's listener told when a shot's capture starts.
public class CaptureStartListener {
    public CaptureStartListener(HdrShotProcessor processor, ShotRequest shotRequest) {
    }
}
