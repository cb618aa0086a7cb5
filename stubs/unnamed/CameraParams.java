package unnamed;

// Stand-in for the host app's camera parameters.
public class CameraParams {
    public final Object processingConfig;

    public CameraParams(Object processingConfig) {
        this.processingConfig = processingConfig;
    }
}
