/*
 * Dagger factory that runs SdkVersion.detect() on every get() call, so each caller receives a new
 * instance.
 */
package unnamed;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

public final class SdkVersionProvider implements Factory {
    @Override
    public final Object get() {
        return Preconditions.checkNotNull(SdkVersion.detect(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
