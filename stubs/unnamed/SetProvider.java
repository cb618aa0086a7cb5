package unnamed;

import java.util.Set;

// Stand-in for the host app's provider of a set of bindings.
public interface SetProvider extends DependencyProvider {
    @Override
    Set get();
}
