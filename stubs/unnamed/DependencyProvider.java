package unnamed;

/**
 * Stand-in for the host app's dependency provider: hands out one dependency.
 */
public interface DependencyProvider {
    Object get();
}
