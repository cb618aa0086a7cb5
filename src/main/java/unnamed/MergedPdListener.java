package unnamed;

/** Completes the shot's base timestamp future with the merged PD result. */
public final class MergedPdListener {
  final HdrShotProcessor processor;
  final SettableResult baseTimestampFuture;

  public MergedPdListener(HdrShotProcessor processor, SettableResult baseTimestampFuture) {
    this.processor = processor;
    this.baseTimestampFuture = baseTimestampFuture;
  }

  public void onMergedPd(Object result) {
    baseTimestampFuture.set(result);
  }
}
