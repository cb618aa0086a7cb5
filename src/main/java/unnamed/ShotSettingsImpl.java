/*
 * Holds one shot's flash, burst, HDR, output-type, sensor and preview settings.
 * ShotSettingsFactory fills it, and HdrShotProcessor reads its package-private fields directly.
 */
package unnamed;

import java.util.List;

/** HDR Implementation of the ShotSettings object */
public final class ShotSettingsImpl implements ShotSettings {
  final FlashMode flashMode;
  public final SensorData sensorData;
  public final PreviewData previewData;
  /**
   * Decides whether getFlashMode reports the stored mode.
   */
  final boolean flashEnabled;
  final boolean burstEnabled;
  final boolean hdrEnabled;
  final List outputTypes;

  public ShotSettingsImpl(
    FlashMode flashMode,
    boolean flashEnabled,
    boolean burstEnabled,
    boolean hdrEnabled,
    List outputTypes,
    SensorData sensorData,
    PreviewData previewData) {
    this.flashMode = flashMode;
    this.flashEnabled = flashEnabled;
    this.burstEnabled = burstEnabled;
    this.hdrEnabled = hdrEnabled;
    this.outputTypes = outputTypes;
    this.sensorData = sensorData;
    this.previewData = previewData;
  }

  @Override
  public final FlashMode getFlashMode() {
    // For example, any stored mode with flashEnabled false is reported as OFF; onRgbFrame reads
    // the flashMode field directly instead.
    return this.flashEnabled ? this.flashMode : FlashMode.OFF;
  }
}
