package unnamed;

import dagger.internal.Factory;

// Stand-in for the host app's module providing the logger factory.
public interface LogFactoryModule extends Factory {
    @Override
    LogFactory get();
}
