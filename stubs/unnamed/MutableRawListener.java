package unnamed;

// Stand-in for the host app's listener of a shot's mutable merged raw image.
public class MutableRawListener {
    public MutableRawListener(HdrShotProcessor processor) {
    }
}
