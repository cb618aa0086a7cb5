package unnamed;

// Stand-in for the host app's supplier of a current setting value.
public interface ValueSupplier {
    Object get();
}
