package unnamed;

import java.util.Optional;

// Stand-in for the host app's optional value.
public final class OptionalValue {
    private final Optional<Object> value;

    private OptionalValue(Optional<Object> value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(Optional.of(value));
    }

    public static OptionalValue empty() {
        return new OptionalValue(Optional.empty());
    }

    public boolean isPresent() {
        return value.isPresent();
    }

    public Object get() {
        return value.get();
    }
}
