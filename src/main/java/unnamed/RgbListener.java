/*
 * Holds one shot's request, settings, tuning and three futures. It forwards each image, with its
 * EXIF metadata, to HdrShotProcessor.onRgbFrame together with that state and its output type.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import com.google.googlex.gcam.ExifMetadata;

/** Hands each RGB image of the shot to the processor's onRgbFrame, tagged RGB (RgbHwListener: RGB_HW). */
public class RgbListener {
  final HdrShotProcessor processor;
  final ShotRequest shotRequest;
  final SettableFuture baseMetadataFuture;
  final SettableFuture timestampFuture;
  final ShotSettings shotSettings;
  final int shotId;
  final TuningHolder tuningHolder;
  final SettableFuture baseTimestampFuture;
  final OutputType outputType;

  public RgbListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    SettableFuture baseMetadataFuture,
    SettableFuture timestampFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableFuture baseTimestampFuture) {
    // The public constructor fixes the output type to RGB; the package-private constructor below
    // lets RgbHwListener pass RGB_HW instead.
    this(processor, shotRequest, baseMetadataFuture, timestampFuture, shotSettings, shotId, tuningHolder,
      baseTimestampFuture, OutputType.RGB);
  }

  /**
   * Package-private, so only classes in this package can choose the output type.
   */
  RgbListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    SettableFuture baseMetadataFuture,
    SettableFuture timestampFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableFuture baseTimestampFuture,
    OutputType outputType) {
    this.processor = processor;
    this.shotRequest = shotRequest;
    this.baseMetadataFuture = baseMetadataFuture;
    this.timestampFuture = timestampFuture;
    this.shotSettings = shotSettings;
    this.shotId = shotId;
    this.tuningHolder = tuningHolder;
    this.baseTimestampFuture = baseTimestampFuture;
    this.outputType = outputType;
  }

  /**
   * Nothing is buffered or awaited: each image is forwarded at once, and futures that are not yet
   * done reach onRgbFrame as they are.
   */
  public void onImage(ImageSource image, ExifMetadata resultMetadata) {
    processor.onRgbFrame(
      image,
      baseMetadataFuture,
      timestampFuture,
      resultMetadata,
      shotSettings,
      shotRequest,
      shotId,
      tuningHolder,
      baseTimestampFuture,
      outputType);
  }
}
