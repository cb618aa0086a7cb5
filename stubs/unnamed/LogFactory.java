package unnamed;

import android.util.Log;

/**
 * Stand-in for the host app's logger factory: create(tag) gives a logger for that tag.
 */
public class LogFactory {
    private final String tag;

    public LogFactory(String tag) {
        this.tag = tag;
    }

    public LogFactory create(String tag) {
        return new LogFactory(tag);
    }

    public void e(String msg) {
        Log.e(tag, msg);
    }
}
