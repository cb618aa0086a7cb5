package unnamed;

import com.google.googlex.gcam.ExifMetadata;

/** Hands each RGB image of the shot to the processor's onRgbFrame, tagged RGB (RgbHwListener: RGB_HW). */
public class RgbListener {
  final HdrShotProcessor processor;
  final ShotRequest shotRequest;
  final SettableResult baseMetadataFuture;
  final SettableResult timestampFuture;
  final ShotSettings shotSettings;
  final int shotId;
  final TuningHolder tuningHolder;
  final SettableResult baseTimestampFuture;
  final OutputType outputType;

  public RgbListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    SettableResult baseMetadataFuture,
    SettableResult timestampFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableResult baseTimestampFuture) {
    this(processor, shotRequest, baseMetadataFuture, timestampFuture, shotSettings, shotId, tuningHolder,
      baseTimestampFuture, OutputType.RGB);
  }

  RgbListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    SettableResult baseMetadataFuture,
    SettableResult timestampFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableResult baseTimestampFuture,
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
