package unnamed;

// Stand-in for the host app's listener told when a shot completes.
public class CompletionListener {
    public CompletionListener(HdrShotProcessor processor, ShotRequest shotRequest) {
    }
}
