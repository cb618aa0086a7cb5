package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the host app's per-shot thresholds: the value set for each threshold.
public class ShotThresholds {
    public static final Threshold INITIAL = new Threshold(0.0F);
    public final Map<Threshold, Float> values = new HashMap<>();

    public void set(Threshold threshold, float value) {
        values.put(threshold, value);
    }
}
