package unnamed;

// Stand-in for the host app's lazy provider: its get() resolves the wrapped provider on first use.
public interface LazyProvider extends DependencyProvider {
}
