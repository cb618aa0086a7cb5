package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the host app's shared defaults: the one empty, unmodifiable map.
 */
public final class Defaults {
    public static final Map EMPTY_MAP = Collections.emptyMap();
}
