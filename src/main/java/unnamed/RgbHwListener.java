package unnamed;

/** Hands each RGB_HW image of the shot to the processor's onRgbFrame, tagged RGB_HW. */
public final class RgbHwListener extends RgbListener {
  public RgbHwListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    SettableResult baseMetadataFuture,
    SettableResult timestampFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableResult baseTimestampFuture) {
    super(processor, shotRequest, baseMetadataFuture, timestampFuture, shotSettings, shotId, tuningHolder,
      baseTimestampFuture, OutputType.RGB_HW);
  }
}
