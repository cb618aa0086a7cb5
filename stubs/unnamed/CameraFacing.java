package unnamed;

// Stand-in for the host app's camera facing.
public enum CameraFacing {
    FRONT,
    BACK
}
