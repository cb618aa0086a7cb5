package unnamed;

// Stand-in for the host app's factory of the device information.
public interface DeviceInfoFactory extends FactoryProvider {
    @Override
    DeviceInfo get();
}
