package unnamed;

import com.google.common.base.Optional;

import dagger.internal.Factory;

// Stand-in for the host app's factory of the optional feature tracker.
public interface FeatureTrackerFactory extends Factory {
    @Override
    Optional get();
}
