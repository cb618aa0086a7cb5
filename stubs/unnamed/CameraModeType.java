package unnamed;

/**
 * Stand-in for the host app's camera mode option types.
 */
public enum CameraModeType {
    GOOGLE_AWB, ASTRO, FRAME, ASTRO_TIME
}
