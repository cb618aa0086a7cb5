/*
 * Dagger factory that builds a new HdrShotProcessor on each get call from twenty providers. create
 * and the constructor only store the providers; get resolves each one at call time. Several
 * providers are cast to concrete factory classes before their get is called. The HDR processor
 * provider is not resolved but wrapped with DoubleCheck.lazy, so the processor is created on its
 * first use and then reused by that HdrShotProcessor.
 */
package unnamed;

import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HdrShotProcessorFactory implements Factory {
  private final Provider captureSessionProvider;
  private final Provider exposureModeProvider;
  private final Provider frameStoreProvider;
  private final Provider deviceInfoProvider;
  /**
   * Its Optional becomes HdrShotProcessor's postviewSupplier field.
   */
  private final Provider flashSupplierProvider;
  private final Provider featureTrackerProvider;
  private final Provider dataSupplierProvider;
  private final Provider hdrEngineProvider;
  private final Provider hdrEnabledProvider;
  private final Provider depthProvider;
  /**
   * Wrapped in a Lazy by get instead of being resolved there.
   */
  private final Provider hdrProcessorProvider;
  private final Provider shotDataStoreProvider;
  private final Provider exifWriterProvider;
  private final Provider cameraParamsProvider;
  private final Provider experimentsProvider;
  private final Provider loggerProvider;
  private final Provider executorProvider;
  private final Provider shotMetricsProvider;
  private final Provider shotRecorderProvider;
  private final Provider callbackRegistryProvider;

  public HdrShotProcessorFactory(
    Provider captureSessionProvider,
    Provider exposureModeProvider,
    Provider frameStoreProvider,
    Provider deviceInfoProvider,
    Provider flashSupplierProvider,
    Provider featureTrackerProvider,
    Provider dataSupplierProvider,
    Provider hdrEngineProvider,
    Provider hdrEnabledProvider,
    Provider depthProvider,
    Provider hdrProcessorProvider,
    Provider shotDataStoreProvider,
    Provider exifWriterProvider,
    Provider cameraParamsProvider,
    Provider experimentsProvider,
    Provider loggerProvider,
    Provider executorProvider,
    Provider shotMetricsProvider,
    Provider shotRecorderProvider,
    Provider callbackRegistryProvider) {
    this.captureSessionProvider = captureSessionProvider;
    this.exposureModeProvider = exposureModeProvider;
    this.frameStoreProvider = frameStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.flashSupplierProvider = flashSupplierProvider;
    this.featureTrackerProvider = featureTrackerProvider;
    this.dataSupplierProvider = dataSupplierProvider;
    this.hdrEngineProvider = hdrEngineProvider;
    this.hdrEnabledProvider = hdrEnabledProvider;
    this.depthProvider = depthProvider;
    this.hdrProcessorProvider = hdrProcessorProvider;
    this.shotDataStoreProvider = shotDataStoreProvider;
    this.exifWriterProvider = exifWriterProvider;
    this.cameraParamsProvider = cameraParamsProvider;
    this.experimentsProvider = experimentsProvider;
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
    this.shotMetricsProvider = shotMetricsProvider;
    this.shotRecorderProvider = shotRecorderProvider;
    this.callbackRegistryProvider = callbackRegistryProvider;
  }

  /**
   * Static entry point that only forwards to the constructor; no provider is called here.
   */
  public static HdrShotProcessorFactory create(
    Provider captureSessionProvider,
    Provider exposureModeProvider,
    Provider frameStoreProvider,
    Provider deviceInfoProvider,
    Provider flashSupplierProvider,
    Provider featureTrackerProvider,
    Provider dataSupplierProvider,
    Provider hdrEngineProvider,
    Provider hdrEnabledProvider,
    Provider depthProvider,
    Provider hdrProcessorProvider,
    Provider shotDataStoreProvider,
    Provider exifWriterProvider,
    Provider cameraParamsProvider,
    Provider experimentsProvider,
    Provider loggerProvider,
    Provider executorProvider,
    Provider shotMetricsProvider,
    Provider shotRecorderProvider,
    Provider callbackRegistryProvider) {
    return new HdrShotProcessorFactory(
      captureSessionProvider,
      exposureModeProvider,
      frameStoreProvider,
      deviceInfoProvider,
      flashSupplierProvider,
      featureTrackerProvider,
      dataSupplierProvider,
      hdrEngineProvider,
      hdrEnabledProvider,
      depthProvider,
      hdrProcessorProvider,
      shotDataStoreProvider,
      exifWriterProvider,
      cameraParamsProvider,
      experimentsProvider,
      loggerProvider,
      executorProvider,
      shotMetricsProvider,
      shotRecorderProvider,
      callbackRegistryProvider);
  }

  @Override
  public final HdrShotProcessor get() {
    // This provider, like those on the deviceInfo, featureTracker, dataSupplier, exifWriter and
    // logger lines, is cast to a concrete factory class before get. A provider of another class
    // throws ClassCastException here.
    CaptureSession captureSession = ((CaptureSessionFactory) captureSessionProvider).get();
    ExposureMode exposureMode = (ExposureMode) exposureModeProvider.get();
    FrameStore frameStore = (FrameStore) frameStoreProvider.get();
    DeviceInfo deviceInfo = ((DeviceInfoFactory) deviceInfoProvider).get();
    // Becomes the postviewSupplier argument of the processor.
    Optional postviewSupplier = (Optional) flashSupplierProvider.get();
    Optional featureTracker = ((FeatureTrackerFactory) featureTrackerProvider).get();
    Optional dataSupplier = ((DataSupplierFactory) dataSupplierProvider).get();
    Optional hdrEngineSupplier = (Optional) hdrEngineProvider.get();
    Optional hdrEnabledSupplier = (Optional) hdrEnabledProvider.get();
    Optional depthSupplier = (Optional) depthProvider.get();
    // DoubleCheck.lazy returns a Lazy whose first get calls the provider and whose later gets
    // return the cached value. Each call of this get builds a new Lazy, so each processor has its
    // own cache.
    Lazy lazyHdrProcessor = DoubleCheck.lazy(hdrProcessorProvider);
    ShotDataStore shotDataStore = (ShotDataStore) shotDataStoreProvider.get();
    ExifWriter exifWriter = ((ExifWriterFactory) exifWriterProvider).get();
    CameraParams cameraParams = (CameraParams) cameraParamsProvider.get();
    ExperimentFlags experimentFlags = (ExperimentFlags) experimentsProvider.get();
    LogFactory logFactory = ((LogFactoryModule) loggerProvider).get();
    ThreadPool threadPool = (ThreadPool) executorProvider.get();
    ShotMetrics shotMetrics = (ShotMetrics) shotMetricsProvider.get();
    ShotRecorder shotRecorder = (ShotRecorder) shotRecorderProvider.get();
    // All nineteen other dependencies are resolved eagerly, in field order, before the processor
    // is constructed.
    CallbackRegistry callbackRegistry = (CallbackRegistry) callbackRegistryProvider.get();

    // Argument order must match the HdrShotProcessor constructor. Two adjacent Optional
    // arguments would compile even if swapped.
    return new HdrShotProcessor(
      captureSession,
      exposureMode,
      frameStore,
      deviceInfo,
      postviewSupplier,
      featureTracker,
      dataSupplier,
      hdrEngineSupplier,
      hdrEnabledSupplier,
      depthSupplier,
      lazyHdrProcessor,
      shotDataStore,
      exifWriter,
      cameraParams,
      experimentFlags,
      logFactory,
      threadPool,
      shotMetrics,
      shotRecorder,
      callbackRegistry);
  }
}
