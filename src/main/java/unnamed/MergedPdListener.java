package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Completes the shot's base timestamp future with the merged PD result. */
public final class MergedPdListener {
  final HdrShotProcessor processor;
  final SettableFuture baseTimestampFuture;

  public MergedPdListener(HdrShotProcessor processor, SettableFuture baseTimestampFuture) {
    this.processor = processor;
    this.baseTimestampFuture = baseTimestampFuture;
  }

  public void onMergedPd(Object result) {
    baseTimestampFuture.set(result);
  }
}
