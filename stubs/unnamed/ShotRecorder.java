package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the host app's shot recorder: keeps the HDR state recorded for each shot ID.
public class ShotRecorder {
    public final Map<Integer, HdrState> states = new HashMap<>();

    public void record(int shotId, HdrState state) {
        states.put(shotId, state);
    }
}
