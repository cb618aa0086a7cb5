package unnamed;

/**
 * Display rotation in quarter turns clockwise.
 */
public enum DisplayRotation {
    CLOCKWISE_0,
    CLOCKWISE_90,
    CLOCKWISE_180,
    CLOCKWISE_270;

    /**
     * The rotation nearest to the given degrees. 45 rounds up to CLOCKWISE_90 and 315 to CLOCKWISE_0.
     */
    public static DisplayRotation of(final int degrees) {
        return values()[Math.floorMod(degrees + 45, 360) / 90];
    }
}
