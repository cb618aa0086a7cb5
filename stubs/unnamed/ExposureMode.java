package unnamed;

// Stand-in for the host app's exposure mode.
public enum ExposureMode {
    LONG_EXPOSURE,
    REGULAR
}
