package unnamed;

/**
 * Stand-in for the host app's camera mode options.
 */
public enum CameraModeOption {
    GOOGLE_AWB_ON, ASTRO_ON, FRAME_ON, FRAME_PLUS, ASTRO_TIME_ONE, ASTRO_TIME_TWO, ASTRO_TIME_THREE
}
