package unnamed;

import com.google.common.base.Preconditions;

public final class CaptureResultProvider implements FactoryProvider {
    @Override
    public final Object get() {
        // Returns the same FallbackModule.INSTANCE on every call.
        return Preconditions.checkNotNull(FallbackModule.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
    }
}
