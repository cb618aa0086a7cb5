package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

// Stand-in for the host app's provider helpers.
public final class Providers {
    // The provider's get() runs once, on first use; later calls answer the same value.
    public static LazyProvider lazyOf(DependencyProvider provider) {
        Supplier<Object> value = Suppliers.memoize(provider::get);
        return value::get;
    }
}
