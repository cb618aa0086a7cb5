package unnamed;

// Stand-in for the host app's flash mode.
public enum FlashMode {
    OFF,
    ON;

    public boolean isOn() {
        return this == ON;
    }
}
