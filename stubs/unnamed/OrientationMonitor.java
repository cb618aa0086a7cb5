package unnamed;

/**
 * Stand-in for the host app's orientation monitor interface.
 */
public interface OrientationMonitor {
    DisplayRotation getOrientation();

    void addListener(OrientationListener listener);

    void removeListener(OrientationListener listener);

    void enable();

    void disable();
}
