package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host app's capture request builder: keeps the values, targets and tag set on
 * it; build() hands a copy of them to a SimpleCaptureRequest.
 */
public class SimpleRequestBuilder implements RequestBuilder2 {
    private final Map<CaptureRequest.Key, Object> values = new LinkedHashMap<>();
    private final List<Surface> targets = new ArrayList<>();
    private Object tag;

    @Override
    public CaptureRequestWrapper build() {
        return new SimpleCaptureRequest(new LinkedHashMap<>(values), new ArrayList<>(targets), tag);
    }

    @Override
    public void set(CaptureRequest.Key key, Object value) {
        values.put(key, value);
    }

    @Override
    public void addTarget(Surface surface) {
        targets.add(surface);
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }
}
