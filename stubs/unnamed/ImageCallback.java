package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;
import com.google.common.util.concurrent.FutureCallback;

// Stand-in for the host app's callback of one processed frame: the frame is closed once processing ends.
public class ImageCallback implements FutureCallback {
    private final ImageFrame frame;

    public ImageCallback(CaptureSession session, ImageFrame frame, ExifInterface exif, String tag, ShotRequest shotRequest, Resolution size) {
        this.frame = frame;
    }

    @Override
    public void onSuccess(Object result) {
        frame.close();
    }

    @Override
    public void onFailure(Throwable t) {
        frame.close();
    }
}
