package unnamed;

/**
 * Stand-in for the host app's map support class: only its marker constant is read.
 */
public final class MapSupport {
    public static final int MARKER = 0;
}
