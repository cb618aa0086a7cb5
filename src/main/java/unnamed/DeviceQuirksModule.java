/*
 * Holds one DeviceQuirksProvider factory, created when the class loads.
 */
package unnamed;

public final class DeviceQuirksModule {
    public static final DeviceQuirksProvider FACTORY;

    static {
        FACTORY = new DeviceQuirksProvider();
    }
}
