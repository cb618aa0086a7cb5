package unnamed;

import com.google.common.base.Optional;

import dagger.internal.Factory;

// Stand-in for the host app's factory of the optional data supplier.
public interface DataSupplierFactory extends Factory {
    @Override
    Optional get();
}
