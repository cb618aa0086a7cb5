package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Hands each RGB_HW image of the shot to the processor's onRgbFrame, tagged RGB_HW. */
public final class RgbHwListener extends RgbListener {
  public RgbHwListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    SettableFuture baseMetadataFuture,
    SettableFuture timestampFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableFuture baseTimestampFuture) {
    super(processor, shotRequest, baseMetadataFuture, timestampFuture, shotSettings, shotId, tuningHolder,
      baseTimestampFuture, OutputType.RGB_HW);
  }
}
