/*
 * Shared EmptyCaptureResult built with a null argument and returned by CaptureResultProvider.
 */
package unnamed;

public final class FallbackModule {
    public static final EmptyCaptureResult INSTANCE = new EmptyCaptureResult(null);
}
