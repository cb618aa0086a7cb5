package unnamed;

import com.google.googlex.gcam.ExifMetadata;

/** Hands each YUV frame of the shot to the processor's onYuvFrame, tagged YUV. */
public final class YuvReadyListener {
  final HdrShotProcessor processor;
  final SettableResult timestampFuture;
  final ShotRequest shotRequest;
  final SettableResult baseMetadataFuture;
  final ShotSettings shotSettings;
  final int shotId;
  final TuningHolder tuningHolder;
  final SettableResult baseTimestampFuture;

  public YuvReadyListener(
    HdrShotProcessor processor,
    SettableResult timestampFuture,
    ShotRequest shotRequest,
    SettableResult baseMetadataFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableResult baseTimestampFuture) {
    this.processor = processor;
    this.timestampFuture = timestampFuture;
    this.shotRequest = shotRequest;
    this.baseMetadataFuture = baseMetadataFuture;
    this.shotSettings = shotSettings;
    this.shotId = shotId;
    this.tuningHolder = tuningHolder;
    this.baseTimestampFuture = baseTimestampFuture;
  }

  public void onYuvFrame(ImageFrame frame, ExifMetadata resultMetadata) {
    processor.onYuvFrame(
      shotRequest,
      baseMetadataFuture,
      frame,
      resultMetadata,
      shotSettings.getFlashMode(),
      shotId,
      OutputType.YUV);
  }
}
