package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the host app's built capture request: the values, targets and tag it was built
 * with, compared by value.
 */
public class SimpleCaptureRequest implements CaptureRequestWrapper {
    private final Map<CaptureRequest.Key, Object> values;
    private final List<Surface> targets;
    private final Object tag;

    public SimpleCaptureRequest(Map<CaptureRequest.Key, Object> values, List<Surface> targets, Object tag) {
        this.values = values;
        this.targets = targets;
        this.tag = tag;
    }

    @Override
    public Object getRequest() {
        return values;
    }

    @Override
    public Object getValue(CaptureRequest.Key key) {
        return values.get(key);
    }

    @Override
    public CameraMetadata getMetadata() {
        return CameraMetadata.create();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SimpleCaptureRequest)) return false;
        SimpleCaptureRequest other = (SimpleCaptureRequest) o;
        return values.equals(other.values) && targets.equals(other.targets) && Objects.equals(tag, other.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(values, targets, tag);
    }
}
