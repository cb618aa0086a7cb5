package unnamed;

// Stand-in for the host app's camera image frame.
public interface ImageFrame {
    int getWidth();

    int getHeight();

    void close();
}
