/*
 * Carries one shot's request, settings, tuning and futures, and forwards each YUV frame with its
 * EXIF metadata to HdrShotProcessor.onYuvFrame, tagged YUV.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import com.google.googlex.gcam.ExifMetadata;

/** Hands each YUV frame of the shot to the processor's onYuvFrame, tagged YUV. */
public final class YuvReadyListener {
  final HdrShotProcessor processor;
  final SettableFuture timestampFuture;
  final ShotRequest shotRequest;
  final SettableFuture baseMetadataFuture;
  final ShotSettings shotSettings;
  final int shotId;
  final TuningHolder tuningHolder;
  final SettableFuture baseTimestampFuture;

  public YuvReadyListener(
    HdrShotProcessor processor,
    SettableFuture timestampFuture,
    ShotRequest shotRequest,
    SettableFuture baseMetadataFuture,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableFuture baseTimestampFuture) {
    this.processor = processor;
    this.timestampFuture = timestampFuture;
    this.shotRequest = shotRequest;
    this.baseMetadataFuture = baseMetadataFuture;
    this.shotSettings = shotSettings;
    this.shotId = shotId;
    this.tuningHolder = tuningHolder;
    this.baseTimestampFuture = baseTimestampFuture;
  }

  /**
   * Passes only part of the stored state: the request, the base metadata future, the frame and its
   * metadata, the flash mode read from the settings at call time, and the shot id. The timestamp
   * futures and the tuning go unused here.
   */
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
