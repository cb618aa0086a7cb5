/*
 * Holds one SdkVersionProvider factory, created when the class loads.
 */
package unnamed;

public final class DeviceInfoModule {
    public static final SdkVersionProvider FACTORY;

    static {
        FACTORY = new SdkVersionProvider();
    }
}
