package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the host app's callbacks of one shot: its listener lists and the listeners registered.
public class ShotCallbacks {
    public List captureStartListeners;
    public List jpegListeners;
    public List mergedPdListeners;
    public List mutableRawListeners;
    public List rgbListeners;
    public List mergedDngListeners;
    public final List registered = new ArrayList();

    public void register(Object listener) {
        registered.add(listener);
    }
}
