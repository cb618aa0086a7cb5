package unnamed;

// Stand-in for the host app's factory of the optional data supplier.
public interface DataSupplierFactory extends FactoryProvider {
    @Override
    OptionalValue get();
}
