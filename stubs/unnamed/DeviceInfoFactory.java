package unnamed;

import dagger.internal.Factory;

// Stand-in for the host app's factory of the device information.
public interface DeviceInfoFactory extends Factory {
    @Override
    DeviceInfo get();
}
