package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the host app's feature tracker: keeps the event tracked for each shot ID.
public class FeatureTracker {
    public final Map<Integer, FeatureEvent> events = new HashMap<>();

    public void track(int shotId, FeatureEvent event) {
        events.put(shotId, event);
    }
}
