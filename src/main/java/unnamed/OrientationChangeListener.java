package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * The monitor's sensor listener: turns each sensor angle into the nearest display rotation and,
 * when that rotation is new, stores it on the monitor and hands it to every listener on the
 * monitor's executor.
 */
public final class OrientationChangeListener extends OrientationEventListener {
    private final DeviceOrientationMonitor monitor;

    public OrientationChangeListener(final DeviceOrientationMonitor monitor, final Context context) {
        super(context);
        this.monitor = monitor;
    }

    @Override
    public final void onOrientationChanged(final int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        final DisplayRotation rotation = DisplayRotation.of(degrees);
        synchronized (this.monitor.lock) {
            if (rotation == this.monitor.orientation) {
                return;
            }
            this.monitor.orientation = rotation;
            for (final Object listener : this.monitor.listeners) {
                this.monitor.executor.execute(() -> ((OrientationListener) listener).onOrientationChanged(rotation));
            }
        }
    }
}
