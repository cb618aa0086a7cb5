package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

/**
 * Accumulates keys, targets and a tag. build() produces the request passed to
 * CameraCaptureController.
 */
public interface RequestBuilder2 {
    CaptureRequestWrapper build();

    void set(final CaptureRequest.Key p0, final Object p1);

    void addTarget(final Surface p0);

    void setTag(final Object p0);
}
