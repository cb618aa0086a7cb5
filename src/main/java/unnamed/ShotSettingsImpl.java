package unnamed;

import java.util.List;

/** HDR Implementation of the ShotSettings object */
public final class ShotSettingsImpl implements ShotSettings {
  final FlashMode flashMode;
  public final SensorData sensorData;
  public final PreviewData previewData;
  /**
   * Set from the constructor's audioMute argument. It decides whether getFlashMode reports the
   * stored mode.
   */
  final boolean flashEnabled;
  final boolean burstEnabled;
  final boolean hdrEnabled;
  final List outputTypes;

  public ShotSettingsImpl(
    FlashMode flashMode,
    boolean audioMute,
    boolean burstEnabled,
    boolean hdrEnabled,
    List list,
    SensorData sensorData,
    PreviewData previewData) {
    this.flashMode = flashMode;
    this.flashEnabled = audioMute;
    this.burstEnabled = burstEnabled;
    this.hdrEnabled = hdrEnabled;
    this.outputTypes = list;
    this.sensorData = sensorData;
    this.previewData = previewData;
  }

  @Override
  public final FlashMode getFlashMode() {
    // Returns OFF whenever flashEnabled is false. onRgbFrame reads the flashMode field directly
    // and bypasses this check.
    return this.flashEnabled ? this.flashMode : FlashMode.OFF;
  }
}
