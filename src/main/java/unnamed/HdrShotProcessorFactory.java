package unnamed;

/**
 * Builds a new HdrShotProcessor on every get(). Each dependency is resolved at that moment, except
 * the HDR processor, which stays lazy.
 */
public final class HdrShotProcessorFactory implements FactoryProvider {
  private final DependencyProvider captureSessionProvider;
  private final DependencyProvider exposureModeProvider;
  private final DependencyProvider frameStoreProvider;
  private final DependencyProvider deviceInfoProvider;
  private final DependencyProvider flashSupplierProvider;
  private final DependencyProvider featureTrackerProvider;
  private final DependencyProvider dataSupplierProvider;
  private final DependencyProvider hdrEngineProvider;
  private final DependencyProvider hdrEnabledProvider;
  private final DependencyProvider depthProvider;
  private final DependencyProvider hdrProcessorProvider;
  private final DependencyProvider shotDataStoreProvider;
  private final DependencyProvider exifWriterProvider;
  private final DependencyProvider cameraParamsProvider;
  private final DependencyProvider experimentsProvider;
  private final DependencyProvider loggerProvider;
  private final DependencyProvider executorProvider;
  private final DependencyProvider shotMetricsProvider;
  private final DependencyProvider shotRecorderProvider;
  private final DependencyProvider callbackRegistryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public HdrShotProcessorFactory(
    DependencyProvider captureSessionProvider,
    DependencyProvider exposureModeProvider,
    DependencyProvider frameStoreProvider,
    DependencyProvider deviceInfoProvider,
    DependencyProvider flashSupplierProvider,
    DependencyProvider featureTrackerProvider,
    DependencyProvider dataSupplierProvider,
    DependencyProvider hdrEngineProvider,
    DependencyProvider hdrEnabledProvider,
    DependencyProvider depthProvider,
    DependencyProvider hdrProcessorProvider,
    DependencyProvider shotDataStoreProvider,
    DependencyProvider exifWriterProvider,
    DependencyProvider cameraParamsProvider,
    DependencyProvider experimentsProvider,
    DependencyProvider loggerProvider,
    DependencyProvider executorProvider,
    DependencyProvider shotMetricsProvider,
    DependencyProvider shotRecorderProvider,
    DependencyProvider callbackRegistryProvider) {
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
   * Static equivalent of the constructor, with the arguments in the same order.
   */
  public static HdrShotProcessorFactory create(
    DependencyProvider captureSessionProvider,
    DependencyProvider exposureModeProvider,
    DependencyProvider frameStoreProvider,
    DependencyProvider deviceInfoProvider,
    DependencyProvider flashSupplierProvider,
    DependencyProvider featureTrackerProvider,
    DependencyProvider dataSupplierProvider,
    DependencyProvider hdrEngineProvider,
    DependencyProvider hdrEnabledProvider,
    DependencyProvider depthProvider,
    DependencyProvider hdrProcessorProvider,
    DependencyProvider shotDataStoreProvider,
    DependencyProvider exifWriterProvider,
    DependencyProvider cameraParamsProvider,
    DependencyProvider experimentsProvider,
    DependencyProvider loggerProvider,
    DependencyProvider executorProvider,
    DependencyProvider shotMetricsProvider,
    DependencyProvider shotRecorderProvider,
    DependencyProvider callbackRegistryProvider) {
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
    // Some providers are cast to their concrete factory type and called directly. Passing any
    // other provider type for these slots fails with a ClassCastException.
    CaptureSession captureSession = ((CaptureSessionFactory) captureSessionProvider).get();
    ExposureMode exposureMode = (ExposureMode) exposureModeProvider.get();
    FrameStore frameStore = (FrameStore) frameStoreProvider.get();
    DeviceInfo deviceInfo = ((DeviceInfoFactory) deviceInfoProvider).get();
    // The value of flashSupplierProvider becomes the processor's postviewSupplier field.
    OptionalValue postviewSupplier = (OptionalValue) flashSupplierProvider.get();
    OptionalValue featureTracker = ((FeatureTrackerFactory) featureTrackerProvider).get();
    OptionalValue dataSupplier = ((DataSupplierFactory) dataSupplierProvider).get();
    OptionalValue hdrEngineSupplier = (OptionalValue) hdrEngineProvider.get();
    OptionalValue hdrEnabledSupplier = (OptionalValue) hdrEnabledProvider.get();
    OptionalValue depthSupplier = (OptionalValue) depthProvider.get();
    // The HDR processor provider is wrapped instead of resolved, so its get() runs only when
    // onRgbFrame needs it.
    LazyProvider lazyHdrProcessor = Providers.lazyOf(hdrProcessorProvider);
    ShotDataStore shotDataStore = (ShotDataStore) shotDataStoreProvider.get();
    ExifWriter exifWriter = ((ExifWriterFactory) exifWriterProvider).get();
    CameraParams cameraParams = (CameraParams) cameraParamsProvider.get();
    ExperimentFlags experimentFlags = (ExperimentFlags) experimentsProvider.get();
    // The processor builds its own tagged logger from this factory.
    LogFactory logFactory = ((LogFactoryModule) loggerProvider).get();
    ThreadPool threadPool = (ThreadPool) executorProvider.get();
    ShotMetrics shotMetrics = (ShotMetrics) shotMetricsProvider.get();
    ShotRecorder shotRecorder = (ShotRecorder) shotRecorderProvider.get();
    CallbackRegistry callbackRegistry = (CallbackRegistry) callbackRegistryProvider.get();

    // Argument order must match the HdrShotProcessor constructor. Two adjacent OptionalValue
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
