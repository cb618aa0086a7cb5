package unnamed;

/**
 * Stand-in for the host app's factory provider: a provider whose get() builds its own type.
 */
public interface FactoryProvider extends DependencyProvider {
}
