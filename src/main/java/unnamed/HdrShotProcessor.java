/*
 * Turns one HDR shot request into registered per-output callbacks, then processes the frames those
 * callbacks deliver. dispatchShot reads the output types from ShotSettingsImpl and adds one
 * listener per requested type to the shot's ShotCallbacks. It hands those listeners shared futures
 * for base metadata, timestamp and base timestamp. onRgbFrame either runs the HDR processor or,
 * when hdrEnabledSupplier holds an image sink factory, hands the image to writeProcessedImage. The
 * HDR route then saves a JPEG or passes a YUV copy through onYuvFrame, which writes EXIF and sends
 * the frame to the HDR engine's processor with an ImageCallback for the result.
 */
package unnamed;

import android.hardware.HardwareBuffer;

import com.google.android.libraries.camera.exif.ExifInterface;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.googlex.gcam.ExifMetadata;
import com.google.googlex.gcam.FloatSmoothKeyValueMap;
import com.google.googlex.gcam.GcamModuleJNI;
import com.google.googlex.gcam.InterleavedImageU8;
import com.google.googlex.gcam.JpgEncodeOptions;
import com.google.googlex.gcam.RawFinishTuning;
import com.google.googlex.gcam.Tuning;
import com.google.googlex.gcam.YuvImage;
import com.google.googlex.gcam.image.YuvUtils;
import com.google.googlex.gcam.imageio.JpgHelper;

import dagger.Lazy;

/** Handles the post-shot processing of an HDR shot. */
public final class HdrShotProcessor {
  /**
   * Key that dispatchShot sets to 0.0F in a shot's thresholds when HDR is on, the HDR_ENABLED
   * experiment is on and hdrEnabledSupplier is empty.
   */
  public static final Threshold DEFAULT_THRESHOLD = new Threshold(40.0F);

  public final CaptureSession captureSession;
  /**
   * Only compared with LONG_EXPOSURE and REGULAR, which gives the two flags passed to the HDR
   * processor.
   */
  private final ExposureMode exposureMode;
  public final FrameStore frameStore;
  /**
   * Holds the constructor's flashSupplier argument under this name.
   */
  public final Optional postviewSupplier;
  /**
   * When present, dispatchShot reports a FeatureEvent with the flash mode to it, and onRgbFrame
   * takes the onYuvFrame route instead of encoding a JPEG itself.
   */
  public final Optional featureTracker;
  public final Optional dataSupplier;

  /**
   * When present, onYuvFrame sends frames to its processor; when empty, the frame is closed
   * without processing.
   */
  public final Optional hdrEngineSupplier;
  public final DeviceInfo deviceInfo;
  /**
   * Its presence picks the output path. With a value, that value is used as an ImageSinkFactory in
   * writeProcessedImage and the HDR branch of onRgbFrame is skipped. When empty, back-camera
   * frames in onYuvFrame get their flash mode forced to OFF.
   */
  public final Optional hdrEnabledSupplier;

  public final Optional depthSupplier;
  /**
   * A dagger.Lazy, so the processor Optional is obtained only when onRgbFrame first asks for it,
   * and every later get returns that same value.
   */
  public final Lazy hdrProcessorProvider;

  public final ShotDataStore shotDataStore;
  public final ExifWriter exifWriter;
  /**
   * Supplies the processing config that writeProcessedImage adds to the image metadata.
   */
  private final CameraParams cameraParams;

  /**
   * Consulted for HDR_ENABLED in dispatchShot.
   */
  private final ExperimentFlags experiments;
  public final LogFactory logger;
  public final ThreadPool executor;
  public final ShotMetrics shotMetrics;

  /**
   * Receives the HDR state of each RGB frame, or null when the HDR branch is skipped.
   */
  private final ShotRecorder shotRecorder;
  /**
   * Source of the ShotCallbacks that dispatchShot fills for a shot ID.
   */
  private final CallbackRegistry callbackRegistry;

  public HdrShotProcessor(
    CaptureSession captureSession,
    ExposureMode exposureMode,
    FrameStore frameStore,
    DeviceInfo deviceInfo,
    Optional flashSupplier,
    Optional featureTracker,
    Optional dataSupplier,
    Optional hdrEngineSupplier,
    Optional hdrEnabledSupplier,
    Optional depthSupplier,
    Lazy hdrProcessorProvider,
    ShotDataStore shotDataStore,
    ExifWriter exifWriter,
    CameraParams cameraParams,
    ExperimentFlags experiments,
    LogFactory logFactory,
    ThreadPool executor,
    ShotMetrics shotMetrics,
    ShotRecorder shotRecorder,
    CallbackRegistry callbackRegistry) {
    this.captureSession = captureSession;
    this.exposureMode = exposureMode;
    this.frameStore = frameStore;
    this.postviewSupplier = flashSupplier;
    this.featureTracker = featureTracker;
    this.dataSupplier = dataSupplier;
    this.hdrEngineSupplier = hdrEngineSupplier;
    this.deviceInfo = deviceInfo;
    this.hdrEnabledSupplier = hdrEnabledSupplier;
    this.depthSupplier = depthSupplier;
    this.hdrProcessorProvider = hdrProcessorProvider;
    this.shotDataStore = shotDataStore;
    this.exifWriter = exifWriter;
    this.cameraParams = cameraParams;
    this.experiments = experiments;
    // The logger is created once, here, with a fixed tag.
    this.logger = logFactory.create("GcaHdrShotCfgFctry");
    this.executor = executor;
    this.shotMetrics = shotMetrics;
    this.shotRecorder = shotRecorder;
    this.callbackRegistry = callbackRegistry;
  }

  /** Sends the finished image, with its post-zoom sharpening settings, to the image sink. */
  public final void writeProcessedImage(
    InterleavedImageU8 image,
    ShotRequest shotRequest,
    ExifMetadata resultMetadata,
    ShotSettings shotSettings,
    int shotId,
    TuningHolder tuningHolder,
    SettableFuture zoomRatioFuture) {
    // Needs hdrEnabledSupplier to hold a value, because get on an empty Optional throws. A new
    // sink is created for each call and closed after its single write.
    ImageSink imageSink =
      ((ImageSinkFactory) hdrEnabledSupplier.get()).create(shotRequest);
    Tuning tuning = tuningHolder.tuning;
    // The native getter returns 0 when the tuning has no raw-finish section, so the handle is
    // wrapped only when it is nonzero.
    long finishTuningHandle = GcamModuleJNI.Tuning_raw_finish_tuning_get(tuning.a, tuning);
    FloatSmoothKeyValueMap sharpenMap = null;
    RawFinishTuning finishTuning;
    if (finishTuningHandle != 0L) {
      finishTuning = new RawFinishTuning(finishTuningHandle);
    } else {
      finishTuning = null;
    }
    // When finishTuning is null the native lookup is skipped and the handle stays 0.
    long sharpenHandle = finishTuning == null ? 0L
      : GcamModuleJNI.RawFinishTuning_post_zoom_sharpen_strength_get(finishTuning.a, finishTuning);
    // With no raw-finish section or no post-zoom sharpen entry, sharpenMap stays null and is
    // passed to the metadata builder as null.
    if (sharpenHandle != 0L) {
      sharpenMap = new FloatSmoothKeyValueMap(sharpenHandle);
    }
    imageSink.write(
      image,
      ImageMetadataBuilder.build(
        sharpenMap,
        image.b(),
        image.c(),
        resultMetadata,
        shotId,
        tuningHolder.params,
        cameraParams.processingConfig),
      resultMetadata,
      zoomRatioFuture,
      ((ShotSettingsImpl) shotSettings).hdrEnabled,
      shotRequest.camera.resolution);
    imageSink.close();
  }

  /**
   * Registers listeners on the shot's callbacks and processes no frames itself. onYuvFrame and
   * onRgbFrame require baseMetadataFuture and timestampFuture to be done. baseTimestampFuture is
   * left pending only when MERGED_PD is requested.
   */
  public final void dispatchShot(
    ShotRequest shotRequest,
    TuningHolder tuningHolder,
    ShotSettings shotSettings,
    int shotId
  ) {
    // INITIAL always gets a 0.0F threshold; the default threshold is added only in the case below.
    shotRequest.thresholds.set(ShotThresholds.INITIAL, 0.0F);

    ShotSettingsImpl shotSettingsImpl = (ShotSettingsImpl) shotSettings;

    // With HDR on, the experiment on and no image sink factory, DEFAULT_THRESHOLD (40.0F) is set
    // to 0.0F; if an image sink factory is present it is not added.
    if (shotSettingsImpl.hdrEnabled
      && experiments.isEnabled(AudioSettingKeys.HDR_ENABLED)
      && !hdrEnabledSupplier.isPresent()) {
      shotRequest.thresholds.set(DEFAULT_THRESHOLD, 0.0F);
    }

    ShotCallbacks callbacks = callbackRegistry.forShot(
      shotRequest.shot.getShotId());

    // The YUV listener and the YUV-ready, RGB and RGB_HW listeners all receive these same two
    // instances.
    SettableFuture baseMetadataFuture = SettableFuture.create();
    SettableFuture timestampFuture = SettableFuture.create();
    if (featureTracker.isPresent()) {
      ((FeatureTracker) featureTracker.get())
        .track(
          shotRequest.shot.getShotId(),
          new FeatureEvent(shotSettings.getFlashMode()));
    }

    // Built for every shot, but only MergedDngListener is given it, when MERGED_DNG is requested.
    ShotResultListener shotResultListener = new ShotResultListener(
      this,
      shotRequest,
      shotSettingsImpl.burstEnabled);
    CaptureStartListener captureStartListener =
      new CaptureStartListener(this, shotRequest);

    // The listener lists on ShotCallbacks may be null and are created on first use; the same
    // pattern repeats for each list below.
    if (callbacks.captureStartListeners == null) {
      callbacks.captureStartListeners = Lists.newArrayList();
    }
    callbacks.captureStartListeners.add(captureStartListener);
    // The YUV listener is registered for every shot, whatever the output types.
    callbacks.register(
      new YuvListener(
        this,
        shotRequest,
        shotId,
        baseMetadataFuture,
        timestampFuture));

    // Each output type is tested on its own, so one shot can register several listeners.
    if (shotSettingsImpl.outputTypes.contains(
      OutputType.POSTVIEW)) {
      PostviewListener postviewListener =
        new PostviewListener(this, shotId, shotRequest);
      callbacks.register(postviewListener);
    }

    boolean requestJpeg = shotSettingsImpl.outputTypes.contains(
      OutputType.JPEG);

    if (requestJpeg) {
      JpegListener jpegListener =
        new JpegListener(this, shotRequest);
      if (callbacks.jpegListeners == null) {
        callbacks.jpegListeners = Lists.newArrayList();
      }
      callbacks.jpegListeners.add(jpegListener);
    }

    // Given to the YUV-ready, RGB and RGB_HW listeners, and to MergedPdListener when MERGED_PD is
    // requested.
    SettableFuture baseTimestampFuture =
      SettableFuture.create();

    boolean requestYuv = shotSettingsImpl.outputTypes.contains(
      OutputType.YUV);
    if (requestYuv) {
      YuvReadyListener yuvReadyListener =
        new YuvReadyListener(
          this,
          timestampFuture,
          shotRequest,
          baseMetadataFuture,
          shotSettings,
          shotId,
          tuningHolder,
          baseTimestampFuture);
      callbacks.register(yuvReadyListener);
    }

    if (shotSettingsImpl.outputTypes.contains(
      OutputType.MERGED_PD)) {
      MergedPdListener mergedPdListener =
        new MergedPdListener(this, baseTimestampFuture);
      if (callbacks.mergedPdListeners == null) {
        callbacks.mergedPdListeners = Lists.newArrayList();
      }
      callbacks.mergedPdListeners.add(mergedPdListener);
    } else {
      // With no MergedPdListener, the future is cancelled so it is done rather than pending. The
      // false argument means no interrupt, and any later set on it returns false.
      baseTimestampFuture.cancel(false);
    }

    if (shotSettingsImpl.outputTypes.contains(
      OutputType.MUTABLE_MERGED_RAW)) {
      MutableRawListener mutableRawListener =
        new MutableRawListener(this);
      if (callbacks.mutableRawListeners == null) {
        callbacks.mutableRawListeners = Lists.newArrayList();
      }
      callbacks.mutableRawListeners.add(mutableRawListener);
    }

    if (shotSettingsImpl.outputTypes.contains(
      OutputType.MERGED_RAW)) {
      MergedRawListener mergedRawListener =
        new MergedRawListener(
          this,
          shotRequest);
      callbacks.register(mergedRawListener);
    }

    // RGB takes precedence over RGB_HW: when both are requested, only RgbListener is added.
    if (shotSettingsImpl.outputTypes.contains(
      OutputType.RGB)) {
      RgbListener rgbListener =
        new RgbListener(
          this,
          shotRequest,
          baseMetadataFuture,
          timestampFuture,
          shotSettings,
          shotId,
          tuningHolder,
          baseTimestampFuture);
      if (callbacks.rgbListeners == null) {
        callbacks.rgbListeners = Lists.newArrayList();
      }
      callbacks.rgbListeners.add(rgbListener);
    } else if (shotSettingsImpl.outputTypes.contains(
      OutputType.RGB_HW)) {
      RgbHwListener rgbHwListener =
        new RgbHwListener(
          this,
          shotRequest,
          baseMetadataFuture,
          timestampFuture,
          shotSettings,
          shotId,
          tuningHolder,
          baseTimestampFuture);
      callbacks.register(rgbHwListener);
    }

    if (shotSettingsImpl.outputTypes.contains(
      OutputType.MERGED_DNG)) {
      MergedDngListener mergedDngListener =
        new MergedDngListener(
          this,
          shotRequest,
          shotResultListener,
          shotId);
      if (callbacks.mergedDngListeners == null) {
        callbacks.mergedDngListeners = Lists.newArrayList();
      }
      callbacks.mergedDngListeners.add(mergedDngListener);
    }

    // Registered last, after every output listener.
    CompletionListener completionListener =
      new CompletionListener(this, shotRequest);
    callbacks.register(completionListener);
  }

  /**
   * Precondition: baseMetadataFuture must already be done. The frame holder is released on both
   * the normal and the failing path.
   */
  public final void onYuvFrame(
    ShotRequest shotRequest,
    SettableFuture baseMetadataFuture,
    ImageFrame rawImageFrame,
    ExifMetadata resultMetadata,
    FlashMode flashMode,
    int shotNumber,
    OutputType outputType
  ) {
    // Throws IllegalStateException while the metadata future is still pending, so getUnchecked
    // below does not block.
    Preconditions.checkState(
      baseMetadataFuture.isDone(),
      "Base frame metadata not available in YUV callback");
    ExtendedCaptureResultInfo compositeResultInfo =
      (ExtendedCaptureResultInfo) Futures.getUnchecked(baseMetadataFuture);

    // Without an image sink factory, back-camera frames use flash OFF whatever was requested, so
    // the flash processor below is not applied to them.
    if (!hdrEnabledSupplier.isPresent()
      && shotRequest.camera.facing == CameraFacing.BACK) {
      flashMode = FlashMode.OFF;
    }

    // EXIF is built from the raw frame's size and written with the device properties and shot
    // number before the frame is handed on.
    ExifInterface exif =
      HdrExifFactory.create(
        rawImageFrame.getWidth(),
        rawImageFrame.getHeight(),
        resultMetadata);
    exifWriter.write(
      exif, deviceInfo.getProperties(), shotNumber);

    ImageFrameHolder processedFrameHolder =
      new ImageFrameHolder(rawImageFrame, 1);
    try {
      ImageFrame imageFrame =
        Preconditions.checkNotNull(
          processedFrameHolder.acquire());

      // Short tag of the output type that produced this frame. Any other type gets an empty tag.
      String outputTag;
      // For example, a frame forwarded from onRgbFrame with tag RGB_HW is labelled "h".
      switch (outputType) {
        case YUV:
          outputTag = "y";
          break;
        case RGB:
          outputTag = "r";
          break;
        case RGB_HW:
          outputTag = "h";
          break;
        default:
          outputTag = "";
          break;
      }

      // The frame is processed only when an HDR engine is present; the ImageCallback receives the
      // acquired frame together with the EXIF and tag.
      if (hdrEngineSupplier.isPresent()) {
        HdrEngine hdrEngine =
          (HdrEngine) hdrEngineSupplier.get();
        RequestBuilder processRequestBuilder =
          ProcessRequest.builder(imageFrame);
        processRequestBuilder.facing = shotRequest.camera.facing;
        processRequestBuilder.setShotId(shotNumber);
        processRequestBuilder.setResultInfo(compositeResultInfo);
        processRequestBuilder.setSize(imageFrame.getWidth(), imageFrame.getHeight());
        processRequestBuilder.exif =
          exif;
        processRequestBuilder.captureTime = shotRequest.shot.getCaptureTime();
        processRequestBuilder.flashMode = flashMode;
        ProcessRequest processRequest =
          processRequestBuilder.build();

        // The flash processor transforms the request only when the flash mode is on; otherwise the
        // request reaches the processor unchanged.
        ProcessRequest processRequest2 = flashMode.isOn()
          ? hdrEngine.flashProcessor.apply(processRequest)
          : processRequest;
        ImageProcessor imageProcessor =
          hdrEngine.processor;
        // directExecutor runs the callback on the thread that completes the processing future, or
        // right here if that future is already done.
        Futures.addCallback(
          imageProcessor.process(processRequest2),
          new ImageCallback(
            captureSession,
            imageFrame,
            exif,
            outputTag,
            shotRequest,
            shotRequest.camera.resolution),
          MoreExecutors.directExecutor());
      } else {
        // Without an engine the frame is closed here, so nothing is saved for it.
        imageFrame.close();
      }
    } catch (Throwable th) {
      // On failure the holder is still released; an error from release is attached as suppressed,
      // so the original error is the one rethrown.
      try {
        processedFrameHolder.release();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }

    // Normal-path release, reached only when nothing above threw.
    processedFrameHolder.release();
  }

  /**
   * Preconditions: both baseMetadataFuture and timestampFuture must already be done.
   * The HDR branch needs hdrEnabledSupplier to be empty and the image-sink branch needs it to hold
   * a value, so at most one of them runs for a frame.
   */
  public final void onRgbFrame(
    ImageSource imageSource,
    SettableFuture baseMetadataFuture,
    SettableFuture timestampFuture,
    ExifMetadata resultMetadata,
    ShotSettings shotSettings,
    ShotRequest shotRequest,
    int shotId,
    TuningHolder tuningHolder,
    SettableFuture zoomRatioFuture,
    OutputType tag
  ) {
    Preconditions.checkState(
      baseMetadataFuture.isDone(),
      "Base frame metadata not available in RGB callback");
    Preconditions.checkState(timestampFuture.isDone());

    // Unboxed from the done future and stamped on any YuvFrame built below.
    long timestamp = (Long) Futures.getUnchecked(timestampFuture);
    ShotSettingsImpl shotSettingsImpl = (ShotSettingsImpl) shotSettings;

    // The HDR branch needs HDR on in the settings, a processor available and no image sink
    // factory.
    if (shotSettingsImpl.hdrEnabled
      && ((Optional) hdrProcessorProvider.get()).isPresent()
      && !hdrEnabledSupplier.isPresent()) {
      boolean isLongExposure = exposureMode == ExposureMode.LONG_EXPOSURE;
      boolean isRegular = exposureMode == ExposureMode.REGULAR;

      HdrProcessor hdrProcessor =
        (HdrProcessor) ((Optional) hdrProcessorProvider.get()).get();
      // A fresh state for each frame; it is passed to process and then recorded against the shot
      // ID.
      HdrState checkpoint = hdrProcessor.newState();

      InterleavedImageU8 image;
      // A CPU image is processed through its e() value. Otherwise the hardware buffer is processed
      // and then converted, so image is set on both paths; if neither source is present,
      // hardwareBuffer.get throws.
      if (imageSource.image.isPresent()) {
        image =
          (InterleavedImageU8) imageSource.image.get();
        hdrProcessor.process(
          image.e(),
          resultMetadata,
          isLongExposure,
          isRegular,
          shotRequest.shot.getProcessingParams(),
          checkpoint,
          shotRequest.shot.getCaptureTime(),
          new ImageListener(shotRequest));
      } else {
        HardwareBuffer hardwareBuffer =
          (HardwareBuffer) imageSource.hardwareBuffer.get();
        hdrProcessor.process(
          hardwareBuffer,
          resultMetadata,
          isLongExposure,
          isRegular,
          shotRequest.shot.getProcessingParams(),
          checkpoint,
          shotRequest.shot.getCaptureTime(),
          new BufferListener(shotRequest));
        image = hdrProcessor.toImage(hardwareBuffer);
      }
      shotRecorder.record(shotRequest.shot.getShotId(), checkpoint);
      // Reads the stored flashMode field, not getFlashMode, so flashEnabled does not affect this
      // choice. A direct JPEG is made only with flash OFF and no feature tracker.
      if (shotSettingsImpl.flashMode == FlashMode.OFF
        && !featureTracker.isPresent()) {
        JpgEncodeOptions encodeOptions = new JpgEncodeOptions();
        encodeOptions.a(resultMetadata);
        Optional optional;
        // The YUV path converts the image, applies the display rotation for the shot ID and
        // encodes the bytes. The other path encodes the image's d() value directly into an
        // Optional.
        if (exifWriter.usesYuvPath(
          deviceInfo.getProperties())) {
          YuvImage yuvImage =
            new YuvImage(
              image.b(),
              image.c(),
              1);
          YuvUtils.a(
            image.d(), yuvImage);
          YuvFrame yuvFrame =
            new YuvFrame(yuvImage, timestamp);
          ExifWriter.applyRotation(yuvFrame, DisplayRotation.of(shotId));
          optional =
            Optional.of(
              JpgHelper.encodeYuvToJpegAsByteArrayImpl(
                yuvImage.b, encodeOptions.a));
        } else {
          optional =
            JpgHelper.a(
              image.d(), encodeOptions);
        }
        // optional.get throws IllegalStateException when the encoder returned an absent value.
        captureSession.saveJpeg(
          shotRequest,
          shotRequest.camera.resolution,
          image.b(),
          image.c(),
          (byte[]) optional.get());
      } else {
        // Same conversion as the JPEG YUV path but without rotation, before the frame goes to
        // onYuvFrame.
        YuvImage nativeYuvImage =
          new YuvImage(
            image.b(),
            image.c(),
            1);
        YuvUtils.a(
          image.d(), nativeYuvImage);
        YuvFrame yuvFrame =
          new YuvFrame(nativeYuvImage, timestamp);
        // shotId is passed in as onYuvFrame's shotNumber, which becomes the EXIF shot number and
        // the request's shot ID.
        onYuvFrame(
          shotRequest,
          baseMetadataFuture,
          yuvFrame,
          resultMetadata,
          shotSettingsImpl.flashMode,
          shotId,
          tag);
      }
      image.a();
    } else {
      // The recorder still gets an entry, with null state, when the HDR branch is skipped.
      shotRecorder.record(shotRequest.shot.getShotId(), (HdrState) null);
    }

    // A hardware buffer needs the HDR processor to become an image, so without one nothing is
    // written.
    if (hdrEnabledSupplier.isPresent()
      && (imageSource.image.isPresent() || ((Optional) hdrProcessorProvider.get()).isPresent())) {
      InterleavedImageU8 interleavedImageU8;
      if (imageSource.image.isPresent()) {
        interleavedImageU8 = (InterleavedImageU8) imageSource.image.get();
      } else {
        HardwareBuffer hardwareBuffer =
          (HardwareBuffer) imageSource.hardwareBuffer.get();
        HdrProcessor hdrProcessor =
          (HdrProcessor) ((Optional) hdrProcessorProvider.get()).get();
        interleavedImageU8 =
          hdrProcessor.toImage(
            hardwareBuffer);
      }
      writeProcessedImage(
        interleavedImageU8,
        shotRequest,
        resultMetadata,
        shotSettings,
        shotId,
        tuningHolder,
        zoomRatioFuture);
    }
  }
}
