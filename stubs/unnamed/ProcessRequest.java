package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

// Stand-in for the host app's engine process request: a frame with what the engine needs to process it.
public class ProcessRequest {
    public final ImageFrame frame;
    public final CameraFacing facing;
    public final int shotId;
    public final ExtendedCaptureResultInfo resultInfo;
    public final int width;
    public final int height;
    public final ExifInterface exif;
    public final long captureTime;
    public final FlashMode flashMode;

    ProcessRequest(RequestBuilder builder) {
        frame = builder.frame;
        facing = builder.facing;
        shotId = builder.shotId;
        resultInfo = builder.resultInfo;
        width = builder.width;
        height = builder.height;
        exif = builder.exif;
        captureTime = builder.captureTime;
        flashMode = builder.flashMode;
    }

    public static RequestBuilder builder(ImageFrame frame) {
        return new RequestBuilder(frame);
    }
}
