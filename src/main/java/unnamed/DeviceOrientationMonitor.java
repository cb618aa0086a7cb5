/*
 * Tracks device rotation for registered listeners, using an OrientationChangeListener built from
 * this object and the context as the platform OrientationEventListener. The listener list, lock,
 * executor and current orientation are public fields, and each method here reads or changes them
 * under lock. enable and disable are counted, so the sensor listener is switched off only when the
 * count returns to zero.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DeviceOrientationMonitor implements OrientationMonitor {
    private final OrientationEventListener orientationListener;
    public final List listeners;
    private final LogFactory logger;
    public final Object lock;
    /**
     * Number of enable() calls not yet balanced by disable(); touched only under lock.
     */
    private int enableCount;
    public final Executor executor;
    /**
     * Starts at CLOCKWISE_0. getOrientation reads it under lock, so an update made under the same
     * lock is visible to other threads.
     */
    public DisplayRotation orientation;

    public DeviceOrientationMonitor(final Context context, final Executor executor, final LogFactory logFactory) {
        this.listeners = new ArrayList();
        this.lock = new Object();
        this.orientation = DisplayRotation.CLOCKWISE_0;
        this.executor = executor;
        this.orientationListener = new OrientationChangeListener(this, context);
        this.logger = logFactory.create("DeviceOrientation");
    }

    @Override
    public final DisplayRotation getOrientation() {
        synchronized (this.lock) {
            return this.orientation;
        }
    }

    @Override
    public final synchronized void addListener(final OrientationListener orientationListener) {
        synchronized (this.lock) {
            if (!this.listeners.contains(orientationListener)) {
                this.listeners.add(orientationListener);
            }
        }
    }

    @Override
    public final void enable() {
        synchronized (this.lock) {
            // Each call raises the count and enables the sensor listener again, even if it is
            // already on.
            ++this.enableCount;
            this.orientationListener.enable();
        }
    }

    @Override
    public final void removeListener(final OrientationListener orientationListener) {
        synchronized (this.lock) {
            // Removes by equals; a listener that is not present only produces an error log, not an
            // exception.
            if (!this.listeners.remove(orientationListener)) {
                this.logger.e("Removing non-existing listener.");
            }
        }
    }

    @Override
    public final void disable() {
        synchronized (this.lock) {
            // The sensor listener is turned off once every enable() has been balanced.
            // The count never drops below zero. A disable() call at zero disables the sensor
            // listener again and leaves the count unchanged.
            if (this.enableCount > 0) {
                --this.enableCount;
            }
            if (this.enableCount == 0) {
                this.orientationListener.disable();
            }
        }
    }
}
