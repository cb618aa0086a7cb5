package unnamed;

/**
 * Stand-in for the host app's camera mode state: the option type it is about.
 */
public class CameraModeState {
    private final CameraModeType type;

    public CameraModeState(CameraModeType type) {
        this.type = type;
    }

    public CameraModeType getType() {
        return type;
    }
}
