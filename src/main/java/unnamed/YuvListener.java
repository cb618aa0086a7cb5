package unnamed;

/** Completes the shot's base metadata and timestamp futures from the base frame's capture result. */
public final class YuvListener {
  final HdrShotProcessor processor;
  final ShotRequest shotRequest;
  final int shotId;
  final SettableResult baseMetadataFuture;
  final SettableResult timestampFuture;

  public YuvListener(
    HdrShotProcessor processor,
    ShotRequest shotRequest,
    int shotId,
    SettableResult baseMetadataFuture,
    SettableResult timestampFuture) {
    this.processor = processor;
    this.shotRequest = shotRequest;
    this.shotId = shotId;
    this.baseMetadataFuture = baseMetadataFuture;
    this.timestampFuture = timestampFuture;
  }

  public void onBaseFrame(ExtendedCaptureResultInfo result) {
    baseMetadataFuture.set(result);
    timestampFuture.set(result.getTimestamp());
  }
}
