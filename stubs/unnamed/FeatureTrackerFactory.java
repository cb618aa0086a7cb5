package unnamed;

// Stand-in for the host app's factory of the optional feature tracker.
public interface FeatureTrackerFactory extends FactoryProvider {
    @Override
    OptionalValue get();
}
