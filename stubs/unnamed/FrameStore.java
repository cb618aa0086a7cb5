package unnamed;

// Stand-in for the host app's store of a camera's frames.
public class FrameStore {
}
