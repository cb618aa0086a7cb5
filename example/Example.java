/*
 * Drives each job of the program from the host app's entry points under Robolectric and prints
 * what comes back, in six stages that run() calls in a fixed order. The settings profiles write
 * into a PreferenceReader. The library patcher reads values that Menu stored in the app's default
 * preferences. Camera modes and vendor keys fill a SimpleRequestBuilder, and device detection and
 * session plumbing print their answers. The HDR stage wires the shot's listeners into a
 * CallbackRegistry, then feeds them a base frame and an RGB image. All stages share the default
 * preferences and static state such as WhatMode and the shadowed Build values, which modes() and
 * detection() reset before returning.
 */
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.camera2.CaptureResult;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import com.BlackLevel;
import com.WhatMode;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.googlex.gcam.ExifMetadata;
import com.google.googlex.gcam.InterleavedImageU8;
import com.google.googlex.gcam.Tuning;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCaptureResult;

import Ultra.Umeme;
import norriren.Menu;
import norriren.R;
import norriren.SeekBar2;
import unnamed.*;

/**
 * Plays the host app's part: calls each job from its entry point with sample input, under
 * Robolectric, and prints what comes back. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * The Robolectric application that every stage uses for preferences, files, layouts and views.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Order matters: modes() overwrites the pixel-binning preference that profiles() stored, and
     * the shadowed Build values set in modes() and detection() are reset before the next stage
     * starts.
     */
    @Test
    public void run() throws Exception {
        profiles();
        patcher();
        modes();
        detection();
        plumbing();
        hdrShot();
    }

    /** Two profiles, one per method family, write into one store. */
    private void profiles() {
        // Committed before the profiles run, so the stored preferences they read are already in
        // place; commit() writes synchronously, unlike apply().
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_use_hdr_instant_key", "true").putString("pref_pixel_binning_key", "1").commit();
        // One store goes in as both the SettingsWriter and the ExperimentFlags argument, so writes
        // from both profiles land in the same maps.
        PreferenceReader store = new PreferenceReader();
        com.isAsus2019.overrideDefaults(store, store);
        // Runs second, so it replaces any plain value or default the first profile wrote to the
        // same key, but an override written by either profile still wins over plain values when
        // read.
        com.isXiaomi2020.overrideDefaults(store, store);
        for (SettingKey key : new SettingKey[] {CameraSettingKeys.A, VideoSettingKeys.C, VideoSettingKeys.instantHdr,
                BurstSettingKeys.burstFrameCount, BurstSettingKeys.burstBufferSize}) {
            // get answers the override, else the value, else the default, so a key that no profile
            // wrote prints null.
            System.out.println(key + " = " + store.get(key).getValue());
        }
    }

    /** The library patcher, the curve graphs and a preference widget. */
    private void patcher() throws Exception {
        // As the host app's package holds it
        app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();
        // Menu stores each value as a string in the default preferences, and the patcher reads it
        // back through getInt.
        Menu.setValue("pref_lib_enable_key", 1);
        Menu.setValue("pref_lib_dnmo_key", 3);
        Menu.setValue("pref_lib_gamma_key", 1);
        Menu.setValue("pref_lib_gamma_y1_key", 10);
        libPatcher patcher = new libPatcher();
        // Both patcher calls print their raw return values.
        System.out.println("moveLibToDir: " + patcher.moveLibToDir("libgcastartup.so"));
        System.out.println("copyLib: " + libPatcher.copyLib(patcher));
        // Opens the patched library in the app's files directory read-only and prints the four
        // bytes at each of two fixed offsets, showing what copyLib left there.
        try (RandomAccessFile lib = new RandomAccessFile(new File(app.getFilesDir(), "libpatched_jni.so"), "r")) {
            for (long offset : new long[] {14267188L, 17841572L}) {
                byte[] b = new byte[4];
                // readFully throws EOFException if the file ends before four bytes are read.
                lib.seek(offset);
                lib.readFully(b);
                // %02X on a Byte prints the unsigned value, so a negative byte still shows as two
                // hex digits.
                System.out.printf("bytes at %d: %02X%02X%02X%02X%n", offset, b[0], b[1], b[2], b[3]);
            }
        }
        // Inflates each graph layout, lays it out at 320 by 100 pixels and draws it onto a Canvas
        // that records lines instead of drawing them.
        for (int layout : new int[] {R.layout.gamma_graph, R.layout.tone_graph}) {
            View graph = LayoutInflater.from(app).inflate(layout, null);
            graph.layout(0, 0, 320, 100);
            graph.draw(new Canvas() {
                int line;

                @Override
                public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                    // The first two lines are the axes
                    if (line++ >= 2 && line <= 5) {
                        // Only the end point of each segment is printed, in the view's 320 by 100
                        // coordinates.
                        System.out.printf("%s plots (%.1f, %.1f) in 320x100%n", graph.getClass().getSimpleName(), x1, y1);
                    }
                }
            });
        }
        // Builds the preference's view and moves its seek bar to 45, then reports the change as
        // made by the user; the print reads back, through Menu, what the preference stored under
        // its key.
        SeekBar2 pref = new SeekBar2(app);
        pref.setKey("pref_lib_gamma_x1_key");
        android.widget.SeekBar bar = pref.getView(null, null).findViewById(R.id.seek_bar);
        bar.setProgress(45);
        pref.onProgressChanged(bar, 45, true);
        System.out.println("SeekBar2 moved to 45 stores " + Menu.getValue("pref_lib_gamma_x1_key"));
    }

    /** Camera modes, vendor request keys, black level. */
    private void modes() {
        // Set before the mode switches and the Umeme reads, so those calls see a Xiaomi build.
        ShadowBuild.setManufacturer("xiaomi");
        // The print below shows WhatMode.IsMode as it stands after both switches.
        WhatMode.switchToMode(2);
        WhatMode.switchToMode(12);
        // Aux mode 3 and pixel binning off are stored before the eight get calls that follow.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_aux_mode_key", "3")
                .putString("pref_pixel_binning_key", "0").commit();
        // The get calls come before getUmeme, as in UmemeTest, so the request is built from the
        // state they leave behind.
        Umeme.getXIA();
        Umeme.getXIF();
        Umeme.getXIM();
        Umeme.getXINS();
        Umeme.getXIP();
        Umeme.getXIS();
        Umeme.getXIW();
        Umeme.getNS();
        SimpleRequestBuilder builder = new SimpleRequestBuilder();
        Umeme.getUmeme(builder);
        // byte[] values go through Arrays.toString, since an array would otherwise print as its
        // identity string.
        System.out.println("mode " + WhatMode.IsMode + " request: " + Maps.transformValues(
                (Map<?, Object>) builder.build().getRequest(), v -> v instanceof byte[] ? Arrays.toString((byte[]) v) : v));
        // setISOResult must run before getPseudoBL, which takes its band from the stored ISO, as
        // BlackLevelTest shows.
        for (int iso : new int[] {100, 3200}) {
            BlackLevel.setISOResult(iso);
            System.out.println("BL at ISO " + iso + ": " + Arrays.toString(BlackLevel.getPseudoBL(new float[] {64, 64, 64, 64})));
        }
        // getPseudoCT takes its ISO from this result's SENSOR_SENSITIVITY, not from setISOResult.
        // BlackLevelTest shows this: after setISOResult(25601), a result at 2220 still gets a
        // table.
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.SENSOR_SENSITIVITY, 800);
        System.out.println("CT at ISO 800: " + Arrays.toString(
                BlackLevel.getPseudoCT(new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1}, new PlatformCaptureResult(result))));
        // Clears the Xiaomi manufacturer, so detection() starts from Robolectric's defaults.
        ShadowBuild.reset();
    }

    /** Device detection and its providers. */
    private void detection() {
        // The factory's product is cast to DeviceQuirks; its flags are printed first with
        // Robolectric's default Build values.
        DeviceQuirks quirks = (DeviceQuirks) DeviceQuirksModule.FACTORY.get();
        System.out.println("flag isZeta=" + quirks.isZeta + ", hasZetaOrEta=" + quirks.hasZetaOrEta()
                + ", hasDeltaProfile=" + quirks.hasDeltaProfile() + ", hasNuXiOmicron=" + quirks.hasNuXiOmicron());
        SdkVersion sdk = (SdkVersion) DeviceInfoModule.FACTORY.get();
        System.out.println("sdk pie=" + sdk.atLeastPie + ", q=" + sdk.atLeastQ);
        // The same quirks object is asked again after the device name is set to raphael.
        ShadowBuild.setDevice("raphael");
        System.out.println("device raphael: is586=" + quirks.is586() + ", isOnePlus2019=" + quirks.isOnePlus2019());
        ShadowBuild.reset();
    }

    /** A session through the device delegate, session configs, device orientation. */
    private void plumbing() {
        // Only onConfigured prints, showing the id of the session that the delegate opened; the
        // other callbacks are empty.
        SessionStateCallback callback = new SessionStateCallback() {
            public void onConfigured(CameraCaptureController c) {
                System.out.println("session on device " + c.getSession().getId());
            }

            public void onConfigureFailed(CameraCaptureController c) {
            }

            public void onClosed(CameraCaptureController c) {
            }

            public void onReady() {
            }

            public void onActive() {
            }

            public void onSurfacePrepared() {
            }
        };
        // A direct executor runs each task on the calling thread, so listener prints appear inside
        // the calls that trigger them, in order.
        Executor executor = Runnable::run;
        // a and b come from equal arguments, with fresh lists and request wrappers but the same
        // executor and callback, to show whether SessionConfig compares by value.
        SessionConfig a = new SessionConfig(0, new ArrayList<>(), executor, callback, new SimpleRequestBuilder().build());
        SessionConfig b = new SessionConfig(0, new ArrayList<>(), executor, callback, new SimpleRequestBuilder().build());
        new CameraDeviceDelegate(new PlainCameraDevice("0")).configure(a);
        System.out.println("configs equal=" + a.equals(b) + ", same hash=" + (a.hashCode() == b.hashCode()));
        DeviceOrientationMonitor monitor = new DeviceOrientationMonitor(app, executor, new LogFactory("Example"));
        monitor.addListener(rotation -> System.out.println("listener received " + rotation));
        OrientationChangeListener sensor = new OrientationChangeListener(monitor, app);
        // 80 degrees gives floorMod(125, 360) / 90 = 1, CLOCKWISE_90; 200 gives 245 / 90 = 2,
        // CLOCKWISE_180. The second rotation always differs from the first, so it reaches the
        // listener.
        sensor.onOrientationChanged(80);
        sensor.onOrientationChanged(200);
    }

    /** HDR shot settings and processing. */
    private void hdrShot() {
        // A separate store holding only the HDR flag; both factories below get it as their flags
        // source.
        PreferenceReader flags = new PreferenceReader();
        flags.set(AudioSettingKeys.HDR_ENABLED, true);
        // Each argument is a provider lambda. The output types offered are YUV, RGB and JPEG, and
        // the final get().create() builds the ShotSettings.
        ShotSettings settings = ShotSettingsFactoryProvider.create(
                () -> (ValueSupplier) () -> FlashMode.OFF, () -> (ValueSupplier) () -> true,
                () -> (BooleanSupplier) () -> false, () -> (ValueSupplier) PreviewData::new, () -> flags,
                () -> (ShotConfigFactory) SensorData::new,
                (SetProvider) () -> ImmutableSet.of((ValueSupplier) () -> OutputType.YUV,
                        (ValueSupplier) () -> OutputType.RGB, (ValueSupplier) () -> OutputType.JPEG)).get().create();
        // dispatchShot fills this registry with the shot's listeners, which are read back
        // afterwards by shot id.
        CallbackRegistry registry = new CallbackRegistry();
        HdrShotProcessor processor = HdrShotProcessorFactory.create(
                (CaptureSessionFactory) CaptureSession::new, () -> ExposureMode.REGULAR, FrameStore::new,
                (DeviceInfoFactory) () -> new DeviceInfo(ImmutableMap.of()), Optional::absent,
                (FeatureTrackerFactory) Optional::absent, (DataSupplierFactory) Optional::absent,
                Optional::absent, Optional::absent, Optional::absent,
                () -> Optional.of(new HdrProcessor()), ShotDataStore::new, (ExifWriterFactory) ExifWriter::new,
                () -> new CameraParams(null), () -> flags, (LogFactoryModule) () -> new LogFactory("HdrShot"),
                ThreadPool::new, ShotMetrics::new, ShotRecorder::new, () -> registry).get();
        // Shot id 1 matches the id passed to dispatchShot and to forShot.
        ShotRequest request = new ShotRequest(new ShotRequest.Shot(1, 0L, null),
                new ShotRequest.Camera(CameraFacing.BACK, new Resolution(64, 48)));
        processor.dispatchShot(request, new TuningHolder(new Tuning(), null), settings, 1);
        // The code below assumes that the first registered listener is the YuvListener and that
        // the first RGB listener takes the image.
        ShotCallbacks callbacks = registry.forShot(1);
        for (Object listener : callbacks.registered) {
            System.out.println("registered: " + listener.getClass().getSimpleName());
        }
        // Prints how many listeners of each kind the dispatch registered.
        System.out.println("capture-start: " + callbacks.captureStartListeners.size() + ", JPEG: "
                + callbacks.jpegListeners.size() + ", RGB: " + callbacks.rgbListeners.size());
        // The base frame's capture result
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.SENSOR_TIMESTAMP, 1000L);
        ((YuvListener) callbacks.registered.get(0)).onBaseFrame(new CaptureResultAdapter(new PlatformCaptureResult(result)));
        // By this point the YuvListener has completed the base metadata and timestamp futures that
        // the RGB listener passes to onRgbFrame with this image. It is 64x48 with three channels,
        // matching the requested resolution.
        InterleavedImageU8 image = new InterleavedImageU8(64, 48, 3);
        for (int i = 0; i < image.pixels.length; i++) {
            // Pixel values count up and wrap every 256 bytes through the byte cast.
            image.pixels[i] = (byte) i;
        }
        ((RgbListener) callbacks.rgbListeners.get(0))
                .onImage(new ImageSource(Optional.of(image), Optional.absent()), new ExifMetadata());
        // Reads the JPEG and its size from the capture session that processing wrote into.
        System.out.println("JPEG saved: " + processor.captureSession.jpeg.length + " bytes, "
                + processor.captureSession.width + "x" + processor.captureSession.height);
    }
}
