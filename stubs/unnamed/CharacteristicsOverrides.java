package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host app's camera characteristics overrides: keeps each value set per key.
 */
public class CharacteristicsOverrides {
    private final Map<CameraCharacteristics.Key, Object> values = new HashMap<>();

    public void set(CameraCharacteristics.Key key, Object value) {
        values.put(key, value);
    }

    public Object get(CameraCharacteristics.Key key) {
        return values.get(key);
    }
}
