package unnamed;

// Stand-in for the host app's RGB image source: an in-memory image or a hardware buffer.
public class ImageSource {
    public final OptionalValue image;
    public final OptionalValue hardwareBuffer;

    public ImageSource(OptionalValue image, OptionalValue hardwareBuffer) {
        this.image = image;
        this.hardwareBuffer = hardwareBuffer;
    }
}
