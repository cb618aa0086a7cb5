package unnamed;

// Stand-in for the host app's module providing the logger factory.
public interface LogFactoryModule extends FactoryProvider {
    @Override
    LogFactory get();
}
