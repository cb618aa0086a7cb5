package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

// Stand-in for the host app's settable future, handing on to Guava.
public final class SettableResult extends AbstractFuture<Object> {
    public static SettableResult create() {
        return new SettableResult();
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
