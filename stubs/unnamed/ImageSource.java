package unnamed;

import com.google.common.base.Optional;

// Stand-in for the host app's RGB image source: an in-memory image or a hardware buffer.
public class ImageSource {
    public final Optional image;
    public final Optional hardwareBuffer;

    public ImageSource(Optional image, Optional hardwareBuffer) {
        this.image = image;
        this.hardwareBuffer = hardwareBuffer;
    }
}
