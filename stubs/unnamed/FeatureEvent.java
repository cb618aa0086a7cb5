package unnamed;

// Stand-in for the host app's feature event of a shot.
public class FeatureEvent {
    public final FlashMode flashMode;

    public FeatureEvent(FlashMode flashMode) {
        this.flashMode = flashMode;
    }
}
