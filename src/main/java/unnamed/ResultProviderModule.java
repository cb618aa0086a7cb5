/*
 * Holds one CaptureResultProvider factory, created when the class loads.
 */
package unnamed;

public final class ResultProviderModule {
    public static final CaptureResultProvider FACTORY;

    static {
        FACTORY = new CaptureResultProvider();
    }
}
