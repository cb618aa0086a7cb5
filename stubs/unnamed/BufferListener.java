package unnamed;

// Stand-in for the host app's listener of the HDR processor's progress on a hardware buffer.
public class BufferListener {
    public BufferListener(ShotRequest shotRequest) {
    }
}
