package unnamed;

/**
 * Stand-in for the host app's orientation listener: told each new display rotation.
 */
public interface OrientationListener {
    void onOrientationChanged(DisplayRotation rotation);
}
