/*
 * Robolectric tests of camera helper types. They cover CameraDeviceDelegate forwarding to a
 * PlainCameraDevice, SessionConfig value equality, CaptureResultAdapter reading a platform result,
 * and DeviceOrientationMonitor turning raw degrees into DisplayRotation notifications. The monitor
 * tests reach its private OrientationEventListener by reflection and feed degrees straight into
 * it, so no sensor is needed. The last test instead registers an accelerometer with the shadow
 * SensorManager and counts real sensor registrations.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CaptureResult;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraPlumbingTest {
    /**
     * Keeps the controller passed to onConfigured so the test can check which session it wraps,
     * and ignores every other callback.
     */
    static class Callback implements SessionStateCallback {
        CameraCaptureController configured;
        public void onConfigured(CameraCaptureController c) { configured = c; }
        public void onConfigureFailed(CameraCaptureController c) {}
        public void onClosed(CameraCaptureController c) {}
        public void onReady() {}
        public void onActive() {}
        public void onSurfacePrepared() {}
    }

    private final List<DisplayRotation> received = new ArrayList<>();
    /**
     * The received::add reference collects every rotation the monitor reports, in the order it
     * reports them.
     */
    private final OrientationListener recorder = received::add;
    /**
     * Runnable::run as the executor delivers notifications on the calling thread, so they are
     * visible as soon as feed returns.
     */
    private final DeviceOrientationMonitor monitor =
            new DeviceOrientationMonitor(RuntimeEnvironment.getApplication(), Runnable::run, new LogFactory("test"));

    private void feed(int... degrees) {
        // The field is found by name, so renaming orientationListener in DeviceOrientationMonitor
        // breaks these tests without a compile error.
        OrientationEventListener sensor = ReflectionHelpers.getField(monitor, "orientationListener");
        for (int d : degrees) sensor.onOrientationChanged(d);
    }

    @Test
    public void delegateForwardsToDevice() throws Exception {
        PlainCameraDevice device = new PlainCameraDevice("2");
        CameraDeviceDelegate delegate = new CameraDeviceDelegate(device);
        Callback callback = new Callback();
        // The callback is read right after this call, so the delegate must report onConfigured
        // before returning, even with no outputs and a null handler.
        delegate.createHighSpeedSession(Collections.emptyList(), callback, null);
        assertEquals("2", delegate.getId());
        // The configured controller's session is expected to be the device object itself.
        assertSame(device, callback.configured.getSession());
        delegate.close();
        assertTrue(device.closed);
    }

    @Test
    public void sessionConfigIsAValue() {
        Executor executor = Runnable::run;
        Callback callback = new Callback();
        // Two configs built from equal parts must be equal and hash alike. The separate lists and
        // separately built requests show that equality compares contents, not identity, and the
        // third config differs only in its leading int.
        SessionConfig a = new SessionConfig(0, new ArrayList<>(), executor, callback, new SimpleRequestBuilder().build());
        SessionConfig b = new SessionConfig(0, new ArrayList<>(), executor, callback, new SimpleRequestBuilder().build());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new SessionConfig(1, new ArrayList<>(), executor, callback, new SimpleRequestBuilder().build()));
    }

    @Test
    public void adapterForwardsResult() {
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.SENSOR_SENSITIVITY, 400);
        CaptureResultAdapter adapter = new CaptureResultAdapter(new PlatformCaptureResult(result));
        assertEquals(400, adapter.getResult(CaptureResult.SENSOR_SENSITIVITY));
        assertTrue(adapter.getExtras().isEmpty());
    }

    @Test
    public void monitorNotifiesListenersOfNewRotations() {
        monitor.addListener(recorder);
        // 80 degrees maps to CLOCKWISE_90 and 200 to CLOCKWISE_180. Each change notifies once, and
        // getOrientation keeps the latest.
        feed(80, 200);
        assertEquals(List.of(DisplayRotation.CLOCKWISE_90, DisplayRotation.CLOCKWISE_180), received);
        assertEquals(DisplayRotation.CLOCKWISE_180, monitor.getOrientation());
    }

    @Test
    public void onlyChangesAcross45DegreeBoundariesNotify() {
        monitor.addListener(recorder);
        // Starting from CLOCKWISE_0, 44 stays at 0, 45 moves to 90, 134 stays, 135 moves to 180,
        // 224 stays, 225 moves to 270, 314 stays, and 315 wraps to 0. ORIENTATION_UNKNOWN produces
        // no notification, and the final 0 matches the current rotation, so exactly four
        // notifications arrive.
        feed(44, 45, 134, 135, 224, 225, 314, 315, OrientationEventListener.ORIENTATION_UNKNOWN, 0);
        assertEquals(List.of(DisplayRotation.CLOCKWISE_90, DisplayRotation.CLOCKWISE_180,
                DisplayRotation.CLOCKWISE_270, DisplayRotation.CLOCKWISE_0), received);
    }

    @Test
    public void listenerAddedTwiceIsCalledOnce() {
        monitor.addListener(recorder);
        // Adding the same listener twice must not deliver twice, so one change yields one entry.
        monitor.addListener(recorder);
        feed(90);
        assertEquals(List.of(DisplayRotation.CLOCKWISE_90), received);
    }

    @Test
    public void disableAtZeroKeepsCountAtZero() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = Shadow.extract(sensors);
        // OrientationEventListener registers with SensorManager only when an accelerometer exists,
        // so without one the count would be 0 either way.
        shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        DeviceOrientationMonitor monitor = new DeviceOrientationMonitor(RuntimeEnvironment.getApplication(), Runnable::run, new LogFactory("test"));
        // A disable before any enable must not push an internal count below zero. After it, one
        // enable registers exactly one listener and one disable removes it.
        monitor.disable();
        monitor.enable();
        assertEquals(1, shadow.getListeners().size());
        monitor.disable();
        assertTrue(shadow.getListeners().isEmpty());
    }
}
