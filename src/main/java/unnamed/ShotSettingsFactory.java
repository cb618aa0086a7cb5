/*
 * Builds a new ShotSettingsImpl on each create call. It reads the current flash mode,
 * flash-enabled flag, burst flag, preview data and sensor data from its suppliers, plus the
 * HDR_ENABLED experiment flag. Output types come from calling each supplier in the injected set
 * once and collecting the results in the set's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ShotSettingsFactory {
  private final ValueSupplier flashModeProvider;
  private final ValueSupplier enabledProvider;
  private final BooleanSupplier burstProvider;
  private final ValueSupplier lowLightProvider;
  private final ExperimentFlags experiments;
  private final ShotConfigFactory sensorConfigProvider;
  private final Set outputTypeProviders;

  public ShotSettingsFactory(
    ValueSupplier flashModeProvider,
    ValueSupplier enabledProvider,
    BooleanSupplier burstProvider,
    ValueSupplier lowLightProvider,
    ExperimentFlags experiments,
    ShotConfigFactory sensorConfigProvider,
    Set outputTypeProviders) {

    this.flashModeProvider = flashModeProvider;
    this.enabledProvider = enabledProvider;
    this.burstProvider = burstProvider;
    this.lowLightProvider = lowLightProvider;
    this.experiments = experiments;
    this.sensorConfigProvider = sensorConfigProvider;
    this.outputTypeProviders = outputTypeProviders;
  }

  public final ShotSettings create() {
    FlashMode flashMode =
      (FlashMode) flashModeProvider.get();
    // Unboxed from the supplier, so a null value throws NullPointerException.
    boolean flashEnabled =
      (Boolean) enabledProvider.get();
    boolean burstEnabled =
      burstProvider.get();
    // HDR comes only from the experiment flag; no supplier is consulted for it.
    boolean hdrEnabled =
      experiments.isEnabled(
        AudioSettingKeys.HDR_ENABLED);
    PreviewData previewStream =
      (PreviewData) lowLightProvider.get();
    SensorData sensorData =
      sensorConfigProvider.create();

    // Duplicates are kept: two suppliers returning the same type give two entries, and
    // HdrShotProcessor's contains checks still match.
    ArrayList outputTypes = new ArrayList();
    Iterator providersIterator = outputTypeProviders.iterator();
    while (providersIterator.hasNext()) {
      ValueSupplier outputTypeSupplier =
        (ValueSupplier) providersIterator.next();
      Object value =
        outputTypeSupplier.get();
      outputTypes.add(
        value);
    }

    return new ShotSettingsImpl(
      flashMode,
      flashEnabled,
      burstEnabled,
      hdrEnabled,
      outputTypes,
      sensorData,
      previewStream);
  }
}
