package unnamed;

import java.util.Set;
import javax.inject.Provider;

// Stand-in for the host app's provider of a set of bindings.
public interface SetProvider extends Provider {
    @Override
    Set get();
}
