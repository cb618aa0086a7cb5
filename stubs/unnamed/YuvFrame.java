package unnamed;

import com.google.googlex.gcam.YuvImage;

// Stand-in for the host app's frame over a YUV image.
public class YuvFrame implements ImageFrame {
    public final YuvImage image;
    public final long timestamp;
    public DisplayRotation rotation;
    public boolean closed;

    public YuvFrame(YuvImage image, long timestamp) {
        this.image = image;
        this.timestamp = timestamp;
    }

    @Override
    public int getWidth() {
        return image.b.getWidth();
    }

    @Override
    public int getHeight() {
        return image.b.getHeight();
    }

    @Override
    public void close() {
        closed = true;
    }
}
