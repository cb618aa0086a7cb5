/*
 * Dagger factory for ShotSettingsFactory. The constructor and create store seven providers, and
 * each get resolves them all and builds a new ShotSettingsFactory. The output-type provider is
 * cast to SetProvider and its set is passed on as it is. The resulting factory then calls the
 * suppliers in that set on every create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class ShotSettingsFactoryProvider implements Factory {
  private final Provider flashModeProvider;
  private final Provider enabledProvider;
  private final Provider burstProvider;
  private final Provider lowLightProvider;
  private final Provider experimentsProvider;
  private final Provider sensorConfigProvider;
  private final Provider outputTypeProviders;

  public ShotSettingsFactoryProvider(
    Provider flashModeProvider,
    Provider enabledProvider,
    Provider burstProvider,
    Provider lowLightProvider,
    Provider experimentsProvider,
    Provider sensorConfigProvider,
    Provider outputTypeProviders) {

    this.flashModeProvider = flashModeProvider;
    this.enabledProvider = enabledProvider;
    this.burstProvider = burstProvider;
    this.lowLightProvider = lowLightProvider;
    this.experimentsProvider = experimentsProvider;
    this.sensorConfigProvider = sensorConfigProvider;
    this.outputTypeProviders = outputTypeProviders;
  }

  public static ShotSettingsFactoryProvider create(
    Provider flashModeProvider,
    Provider enabledProvider,
    Provider burstProvider,
    Provider lowLightProvider,
    Provider experimentsProvider,
    Provider sensorConfigProvider,
    Provider outputTypeProviders) {
    // Only forwards to the constructor; no provider is resolved until get.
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
    ValueSupplier flashModeSupplier = (ValueSupplier) flashModeProvider.get();
    ValueSupplier enabledSupplier = (ValueSupplier) enabledProvider.get();
    BooleanSupplier burstSupplier = (BooleanSupplier) burstProvider.get();
    ValueSupplier lowLightSupplier = (ValueSupplier) lowLightProvider.get();
    ExperimentFlags experimentFlags = (ExperimentFlags) experimentsProvider.get();
    ShotConfigFactory shotConfigFactory = (ShotConfigFactory) sensorConfigProvider.get();

    // Cast to SetProvider before get; a provider of another class throws ClassCastException here.
    Set set = ((SetProvider) outputTypeProviders).get();

    // Argument order must follow the ShotSettingsFactory constructor, where the first two
    // ValueSupplier arguments would still compile if swapped.
    return new ShotSettingsFactory(
      flashModeSupplier,
      enabledSupplier,
      burstSupplier,
      lowLightSupplier,
      experimentFlags,
      shotConfigFactory,
      set);
  }
}
