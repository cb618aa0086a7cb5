/*
 * Completes one shot's base metadata future with the base frame's capture result, and its
 * timestamp future with that result's timestamp; the processor, request and shot id are only
 * stored.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Completes the shot's base metadata and timestamp futures from the base frame's capture result. */
public final class YuvListener {
  final HdrShotProcessor processor;
  final ShotRequest shotRequest;
  final int shotId;
  final SettableFuture baseMetadataFuture;
  final SettableFuture timestampFuture;

  public YuvListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    int shotId,
    SettableFuture baseMetadataFuture,
    SettableFuture timestampFuture) {
    this.processor = processor;
    this.shotRequest = shotRequest;
    this.shotId = shotId;
    this.baseMetadataFuture = baseMetadataFuture;
    this.timestampFuture = timestampFuture;
  }

  public void onBaseFrame(ExtendedCaptureResultInfo result) {
    // Metadata is set before the timestamp, so anyone waiting on the timestamp finds the metadata
    // already done. A second call changes neither future, since set on a completed SettableFuture
    // returns false.
    baseMetadataFuture.set(result);
    timestampFuture.set(result.getTimestamp());
  }
}
