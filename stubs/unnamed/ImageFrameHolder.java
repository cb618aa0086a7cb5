package unnamed;

// Stand-in for the host app's reference-counted frame holder: the frame closes when the last reference is released.
public class ImageFrameHolder {
    private final ImageFrame frame;
    private int references;

    public ImageFrameHolder(ImageFrame frame, int references) {
        this.frame = frame;
        this.references = references;
    }

    public ImageFrame acquire() {
        references++;
        return frame;
    }

    public void release() {
        if (--references == 0) {
            frame.close();
        }
    }
}
