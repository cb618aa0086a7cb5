package unnamed;

// Stand-in for the host app's HDR processing state of one frame.
public class HdrState {
    public Object image;
}
