package unnamed;

import java.util.Set;

/**
 * Builds a new ShotSettingsFactory on every get(). Each dependency provider is resolved once per
 * call.
 */
public final class ShotSettingsFactoryProvider implements FactoryProvider {
  private final DependencyProvider flashModeProvider;
  private final DependencyProvider enabledProvider;
  private final DependencyProvider burstProvider;
  private final DependencyProvider lowLightProvider;
  private final DependencyProvider experimentsProvider;
  private final DependencyProvider sensorConfigProvider;
  private final DependencyProvider outputTypeProviders;

  public ShotSettingsFactoryProvider(
    DependencyProvider flashModeProvider,
    DependencyProvider enabledProvider,
    DependencyProvider burstProvider,
    DependencyProvider lowLightProvider,
    DependencyProvider experimentsProvider,
    DependencyProvider sensorConfigProvider,
    DependencyProvider outputTypeProviders) {

    this.flashModeProvider = flashModeProvider;
    this.enabledProvider = enabledProvider;
    this.burstProvider = burstProvider;
    this.lowLightProvider = lowLightProvider;
    this.experimentsProvider = experimentsProvider;
    this.sensorConfigProvider = sensorConfigProvider;
    this.outputTypeProviders = outputTypeProviders;
  }

  public static ShotSettingsFactoryProvider create(
    DependencyProvider flashModeProvider,
    DependencyProvider enabledProvider,
    DependencyProvider burstProvider,
    DependencyProvider lowLightProvider,
    DependencyProvider experimentsProvider,
    DependencyProvider sensorConfigProvider,
    DependencyProvider outputTypeProviders) {
    return new ShotSettingsFactoryProvider(
      flashModeProvider,
      enabledProvider,
      burstProvider,
      lowLightProvider,
      experimentsProvider,
      sensorConfigProvider,
      outputTypeProviders);
  }

  @Override
  public final ShotSettingsFactory get() {
    // The suppliers themselves are stored, not their values. ShotSettingsFactory reads the values
    // on each create().
    DependencyProvider builderSupplierProvider = flashModeProvider;
    ValueSupplier builderSupplier = (ValueSupplier) builderSupplierProvider.get();

    DependencyProvider enabledSupplierProvider = enabledProvider;
    ValueSupplier enabledSupplier = (ValueSupplier) enabledSupplierProvider.get();

    DependencyProvider burstSupplierProvider = burstProvider;
    BooleanSupplier burstSupplier = (BooleanSupplier) burstSupplierProvider.get();

    DependencyProvider lowLightSupplierProvider = lowLightProvider;
    ValueSupplier lowLightSupplier = (ValueSupplier) lowLightSupplierProvider.get();

    DependencyProvider experimentsProvider = this.experimentsProvider;
    ExperimentFlags experimentFlags = (ExperimentFlags) experimentsProvider.get();

    DependencyProvider sensorConfigProvider = this.sensorConfigProvider;
    ShotConfigFactory shotConfigFactory = (ShotConfigFactory) sensorConfigProvider.get();

    DependencyProvider outputTypeProvidersProvider = outputTypeProviders;

    // outputTypeProviders must be a SetProvider. Any other provider type fails with a
    // ClassCastException.
    Set set = ((SetProvider) outputTypeProvidersProvider).get();

    // Argument order must match the ShotSettingsFactory constructor. The enabled supplier comes
    // before the burst supplier.
    return new ShotSettingsFactory(
      builderSupplier,
      enabledSupplier,
      burstSupplier,
      lowLightSupplier,
      experimentFlags,
      shotConfigFactory,
      set);
  }
}
