package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

// Stand-in for the host app's builder of an engine process request.
public class RequestBuilder {
    final ImageFrame frame;
    public CameraFacing facing;
    public ExifInterface exif;
    public long captureTime;
    public FlashMode flashMode;
    int shotId;
    ExtendedCaptureResultInfo resultInfo;
    int width;
    int height;

    RequestBuilder(ImageFrame frame) {
        this.frame = frame;
    }

    public void setShotId(int shotId) {
        this.shotId = shotId;
    }

    public void setResultInfo(ExtendedCaptureResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ProcessRequest build() {
        return new ProcessRequest(this);
    }
}
