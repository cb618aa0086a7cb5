/*
 * Mutable builder for one capture request: set values by key, add target surfaces and a tag, then
 * build a CaptureRequestWrapper.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public interface RequestBuilder2 {
    CaptureRequestWrapper build();

    void set(final CaptureRequest.Key key, final Object value);

    void addTarget(final Surface surface);

    void setTag(final Object tag);
}
