package unnamed;

// Stand-in for the host app's capture session: keeps the last JPEG it is given to save.
public class CaptureSession {
    public ShotRequest shotRequest;
    public Resolution resolution;
    public int width;
    public int height;
    public byte[] jpeg;

    public void saveJpeg(ShotRequest shotRequest, Resolution resolution, int width, int height, byte[] jpeg) {
        this.shotRequest = shotRequest;
        this.resolution = resolution;
        this.width = width;
        this.height = height;
        this.jpeg = jpeg;
    }
}
