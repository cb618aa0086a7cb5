package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the host app's registry of shot callbacks: one ShotCallbacks per shot ID.
public class CallbackRegistry {
    private final Map<Integer, ShotCallbacks> callbacks = new HashMap<>();

    public ShotCallbacks forShot(int shotId) {
        return callbacks.computeIfAbsent(shotId, id -> new ShotCallbacks());
    }
}
