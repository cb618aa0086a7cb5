/*
 * Dagger factory that returns the shared FallbackModule instance, or throws NullPointerException
 * if that field is null.
 */
package unnamed;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

public final class CaptureResultProvider implements Factory {
    @Override
    public final Object get() {
        return Preconditions.checkNotNull(FallbackModule.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
    }
}
