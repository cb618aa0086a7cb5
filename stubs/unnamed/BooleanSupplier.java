package unnamed;

// Stand-in for the host app's supplier of a current boolean setting.
public interface BooleanSupplier {
    Boolean get();
}
