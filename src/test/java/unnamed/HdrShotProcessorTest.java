/*
 * Robolectric tests of the HDR shot pipeline. The processor helper builds an HdrShotProcessor
 * through HdrShotProcessorFactory.create from lambdas. It turns HDR on in a shared
 * PreferenceReader, uses a fresh CallbackRegistry per processor and supplies the HDR processor
 * through a counting supplier. dispatch sends a shot, looks up the callbacks registered under SHOT
 * and feeds the first YuvListener a base frame with timestamp 99. Tests then drive the YUV, RGB
 * and merged-PD listeners and inspect the engine request, the ShotRecorder state, the capture
 * session's JPEG or the ImageSink.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.HardwareBuffer;
import android.hardware.camera2.CaptureResult;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.googlex.gcam.ExifMetadata;
import com.google.googlex.gcam.InterleavedImageU8;
import com.google.googlex.gcam.Tuning;
import com.google.googlex.gcam.YuvImage;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptureResult;

@RunWith(RobolectricTestRunner.class)
public class HdrShotProcessorTest {
    /**
     * SHOT is both the request's shot number and the registry key, so tests can fetch the
     * callbacks and recorder state for the shot they dispatched.
     */
    private static final int SHOT = 7;
    private final PreferenceReader flags = new PreferenceReader();
    /**
     * Counts reads of the HDR processor supplier, to show that the factory defers them.
     */
    private final AtomicInteger hdrProcessorGets = new AtomicInteger();
    private final ShotRecorder recorder = new ShotRecorder();
    private CallbackRegistry registry;
  /**
   * A mutable field, so a test can swap in absent before building its processor.
   */
  private Optional hdrProcessor = Optional.of(new HdrProcessor());

    private HdrShotProcessor processor(Optional engine, Optional imageSinkFactory) {
        // HDR is switched on before create so the new processor sees it. The registry is replaced
        // on each call so callbacks from earlier processors do not mix in.
        flags.set(AudioSettingKeys.HDR_ENABLED, true);
        registry = new CallbackRegistry();
        // The arguments are suppliers in the order create takes them, and the casts give the
        // lambdas their functional interface types. this::counted supplies the HDR processor.
        return HdrShotProcessorFactory.create(
            (CaptureSessionFactory) CaptureSession::new, () -> ExposureMode.REGULAR, FrameStore::new,
            (DeviceInfoFactory) () -> new DeviceInfo(ImmutableMap.of("Model", "robolectric")),
            Optional::absent, (FeatureTrackerFactory) Optional::absent,
            (DataSupplierFactory) Optional::absent, () -> engine, () -> imageSinkFactory,
            Optional::absent,
            this::counted,
            ShotDataStore::new, (ExifWriterFactory) ExifWriter::new, () -> new CameraParams("config"),
            () -> flags, (LogFactoryModule) () -> new LogFactory("test"), ThreadPool::new,
            ShotMetrics::new, () -> recorder, () -> registry).get();
    }

    private Optional counted() {
        hdrProcessorGets.incrementAndGet();
        return hdrProcessor;
    }

    private static ShotRequest request(CameraFacing facing) {
        // Shot id SHOT, capture time 1234 and a 4 by 2 resolution, which later reappear in the
        // engine request and the sink.
        return new ShotRequest(new ShotRequest.Shot(SHOT, 1234L, "params"),
            new ShotRequest.Camera(facing, new Resolution(4, 2)));
    }

    private static ShotSettings settings(FlashMode flash, OutputType... types) {
        // Output types keep the caller's order, and the sensor and preview data are null.
        return new ShotSettingsImpl(flash, true, false, true, asList(types), null, null);
    }

    // Dispatches a shot and delivers its base frame result through the registered YuvListener.
    private ShotCallbacks dispatch(HdrShotProcessor processor, ShotRequest request, ShotSettings settings) {
        // dispatchShot registers the shot's callbacks under SHOT, and the lookup on the next line
        // relies on that id.
        processor.dispatchShot(request, new TuningHolder(new Tuning(), "tuning"), settings, SHOT);
        ShotCallbacks callbacks = registry.forShot(SHOT);
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.SENSOR_TIMESTAMP, 99L);
        ((YuvListener) callbacks.registered.get(0)).onBaseFrame(new CaptureResultAdapter(new PlatformCaptureResult(result)));
        return callbacks;
    }

    private static InterleavedImageU8 image() {
        // A 4 by 2 image with 3 channels holds 24 bytes. Each byte is set to i·20, and values past
        // 127 wrap, so i = 7 gives 140, stored as −116.
        InterleavedImageU8 image = new InterleavedImageU8(4, 2, 3);
        for (int i = 0; i < image.pixels.length; i++) {
            image.pixels[i] = (byte) (i * 20);
        }
        return image;
    }

    @Test
    public void settingsFactoryReadsEverySupplierOnEachCreate() {
        AtomicReference<FlashMode> flash = new AtomicReference<>(FlashMode.ON);
        flags.set(AudioSettingKeys.HDR_ENABLED, true);
        SensorData sensor = new SensorData();
        PreviewData preview = new PreviewData();
        // The factory receives suppliers, not values. The second create, made after flash and HDR
        // change, proves that they are read on every create.
        ShotSettingsFactory factory = ShotSettingsFactoryProvider.create(
            () -> (ValueSupplier) flash::get, () -> (ValueSupplier) () -> true,
            () -> (BooleanSupplier) () -> false, () -> (ValueSupplier) () -> preview, () -> flags,
            () -> (ShotConfigFactory) () -> sensor,
            (SetProvider) () -> ImmutableSet.of((ValueSupplier) () -> OutputType.RGB, (ValueSupplier) () -> OutputType.JPEG))
            .get();
        ShotSettingsImpl first = (ShotSettingsImpl) factory.create();
        flash.set(FlashMode.OFF);
        flags.set(AudioSettingKeys.HDR_ENABLED, false);
        ShotSettingsImpl second = (ShotSettingsImpl) factory.create();

        assertEquals(FlashMode.ON, first.getFlashMode());
        assertTrue(first.flashEnabled && first.hdrEnabled && !first.burstEnabled);
        assertEquals(asList(OutputType.RGB, OutputType.JPEG), first.outputTypes);
        // assertSame shows that sensor and preview data are passed on by reference.
        assertSame(sensor, first.sensorData);
        assertSame(preview, first.previewData);
        assertEquals(FlashMode.OFF, second.flashMode);
        assertFalse(second.hdrEnabled);
    }

    @Test
    public void processorFactoryKeepsHdrProcessorLazy() {
        Optional engine = Optional.absent();
        HdrShotProcessor processor = processor(engine, Optional.absent());
        // The engine optional is stored exactly as given. The HDR processor provider reads nothing
        // until its first get and then keeps the result, so two gets read the supplier once.
        assertSame(engine, processor.hdrEngineSupplier);
        assertNotNull(processor.captureSession);
        assertEquals(0, hdrProcessorGets.get());
        assertSame(processor.hdrProcessorProvider.get(), processor.hdrProcessorProvider.get());
        assertEquals(1, hdrProcessorGets.get());
    }

    @Test
    public void dispatchShotRegistersOneListenerPerOutputType() {
        ShotRequest request = request(CameraFacing.BACK);
        // OutputType.values() requests every output type once.
        ShotCallbacks callbacks = dispatch(processor(Optional.absent(), Optional.absent()), request,
            settings(FlashMode.OFF, OutputType.values()));

        // Exactly five listeners are registered, in this order, and each of the other lists holds
        // a single listener.
        List<Class<?>> registered = asList(YuvListener.class, PostviewListener.class, YuvReadyListener.class,
            MergedRawListener.class, CompletionListener.class);
        for (int i = 0; i < registered.size(); i++) {
            assertSame(registered.get(i), callbacks.registered.get(i).getClass());
        }
        assertEquals(registered.size(), callbacks.registered.size());
        for (List list : asList(callbacks.captureStartListeners, callbacks.jpegListeners, callbacks.mergedPdListeners,
            callbacks.mutableRawListeners, callbacks.rgbListeners, callbacks.mergedDngListeners)) {
            assertEquals(1, list.size());
        }
        // After dispatch, both DEFAULT_THRESHOLD and INITIAL are 0 in the request's thresholds.
        assertEquals(0.0F, request.thresholds.values.get(HdrShotProcessor.DEFAULT_THRESHOLD), 0.0F);
        assertEquals(0.0F, request.thresholds.values.get(ShotThresholds.INITIAL), 0.0F);
        // RGB and RGB_HW both requested: only RGB. MERGED_PD requested: its listener completes the future.
        RgbListener rgb = (RgbListener) callbacks.rgbListeners.get(0);
        assertEquals(OutputType.RGB, rgb.outputType);
        ((MergedPdListener) callbacks.mergedPdListeners.get(0)).onMergedPd(5L);
        assertEquals(5L, Futures.getUnchecked(rgb.baseTimestampFuture));
    }

    @Test
    public void dispatchShotWithoutMergedPdCancelsTheFuture() {
        ShotCallbacks callbacks = dispatch(processor(Optional.absent(), Optional.absent()),
            request(CameraFacing.BACK), settings(FlashMode.OFF, OutputType.RGB));
        // Without a MERGED_PD output the list stays null, and the RGB listener's future is
        // cancelled rather than left pending.
        assertNull(callbacks.mergedPdListeners);
        assertTrue(((RgbListener) callbacks.rgbListeners.get(0)).baseTimestampFuture.isCancelled());
    }

    @Test
    public void onYuvFrameHandsTheFrameToTheEngineOrClosesIt() {
        // Each camera facing gets its own engine: its process step records the request, and its
        // flash step counts its calls and returns its input.
        for (CameraFacing facing : CameraFacing.values()) {
            AtomicReference<ProcessRequest> processed = new AtomicReference<>();
            AtomicInteger flashed = new AtomicInteger();
            HdrEngine engine = new HdrEngine(r -> Futures.immediateFuture(processed.getAndSet(r)),
                r -> { flashed.incrementAndGet(); return r; });
            ShotCallbacks callbacks = dispatch(processor(Optional.of(engine), Optional.absent()),
                request(facing), settings(FlashMode.ON, OutputType.YUV));
            YuvFrame frame = new YuvFrame(new YuvImage(6, 3, 1), 1L);
            ((YuvReadyListener) callbacks.registered.get(1)).onYuvFrame(frame, new ExifMetadata());

            ProcessRequest request = processed.get();
            assertSame(frame, request.frame);
            assertEquals(facing, request.facing);
            // Width and height come from the frame (6, 3), not from the request's 4 by 2
            // resolution. 1234 is the shot's capture time and 99 the base-frame timestamp.
            assertEquals(asList(SHOT, 6, 3, 1234L, 99L), asList(request.shotId, request.width, request.height,
                request.captureTime, request.resultInfo.getTimestamp()));
            // The EXIF tags combine the frame size, the model from DeviceInfo and the shot number.
            assertEquals(ImmutableMap.of("ImageWidth", 6, "ImageLength", 3, "Model", "robolectric", "ShotNumber", SHOT),
                request.exif.tags);
            // A back-camera frame without an image-sink factory is processed with flash off.
            boolean back = facing == CameraFacing.BACK;
            // Only the back camera is switched to flash off. The front camera keeps FlashMode.ON
            // and passes once through the flash step.
            assertEquals(back ? FlashMode.OFF : FlashMode.ON, request.flashMode);
            assertEquals(back ? 0 : 1, flashed.get());
        }
        // With no engine, the frame must be closed instead of processed.
        ShotCallbacks callbacks = dispatch(processor(Optional.absent(), Optional.absent()),
            request(CameraFacing.FRONT), settings(FlashMode.OFF, OutputType.YUV));
        YuvFrame frame = new YuvFrame(new YuvImage(6, 3, 1), 1L);
        ((YuvReadyListener) callbacks.registered.get(1)).onYuvFrame(frame, new ExifMetadata());
        assertTrue(frame.closed);
    }

    @Test
    public void onRgbFrameSavesAJpegOfTheImage() throws Exception {
        HdrShotProcessor processor = processor(Optional.absent(), Optional.absent());
        ShotCallbacks callbacks = dispatch(processor, request(CameraFacing.BACK), settings(FlashMode.OFF, OutputType.RGB));
        InterleavedImageU8 image = image();
        ((RgbListener) callbacks.rgbListeners.get(0))
            .onImage(new ImageSource(Optional.of(image), Optional.absent()), new ExifMetadata());

        // Without an image-sink factory, the recorder state holds the image itself. The capture
        // session gets the 4 by 2 size and a JPEG that ImageIO decodes at width 4.
        assertSame(image, recorder.states.get(SHOT).image);
        CaptureSession session = processor.captureSession;
        assertEquals(asList(4, 2), asList(session.width, session.height));
        assertEquals(4, ImageIO.read(new ByteArrayInputStream(session.jpeg)).getWidth());
    }

    @Test
    public void writeProcessedImageWritesToANewSinkAndTheNonHdrPathRecordsNullState() {
        ImageSink sink = new ImageSink();
        // With a sink factory, the image goes to the returned sink. The recorder entry then exists
        // but is null, and no JPEG is made.
        HdrShotProcessor processor = processor(Optional.absent(), Optional.of((ImageSinkFactory) r -> sink));
        ShotRequest request = request(CameraFacing.BACK);
        ShotCallbacks callbacks = dispatch(processor, request, settings(FlashMode.OFF, OutputType.RGB));
        InterleavedImageU8 image = image();
        ExifMetadata metadata = new ExifMetadata();
        ((RgbListener) callbacks.rgbListeners.get(0))
            .onImage(new ImageSource(Optional.of(image), Optional.absent()), metadata);

        assertTrue(recorder.states.containsKey(SHOT));
        assertNull(recorder.states.get(SHOT));
        assertNull(processor.captureSession.jpeg);
        assertSame(image, sink.image);
        // Metadata slot 0 only has to be non-null. Slots 1 to 6 carry the width, the height, the
        // EXIF metadata, the shot id, the tuning name and the camera params name.
        assertNotNull(sink.metadata.get(0));
        assertEquals(asList(4, 2, metadata, SHOT, "tuning", "config"), sink.metadata.subList(1, 7));
        // The sink receives the request's own resolution object.
        assertSame(request.camera.resolution, sink.resolution);
        assertTrue(sink.hdrEnabled && sink.closed);
    }

  @Test
  public void aHardwareBufferWithoutAnHdrProcessorIsNotWritten() {
    // Set before processor() is built, so counted hands back absent.
    hdrProcessor = Optional.absent();
    ImageSink sink = new ImageSink();
    HdrShotProcessor processor = processor(Optional.absent(), Optional.of((ImageSinkFactory) r -> sink));
    ShotCallbacks callbacks = dispatch(processor, request(CameraFacing.BACK), settings(FlashMode.OFF, OutputType.RGB));
    // A hardware buffer replaces the CPU image, and with no HDR processor nothing reaches the
    // sink.
    HardwareBuffer buffer = HardwareBuffer.create(4, 2, HardwareBuffer.RGBA_8888, 1, HardwareBuffer.USAGE_CPU_READ_OFTEN);
    ((RgbListener) callbacks.rgbListeners.get(0))
      .onImage(new ImageSource(Optional.absent(), Optional.of(buffer)), new ExifMetadata());
    assertNull(sink.image);
  }
}
