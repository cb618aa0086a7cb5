package unnamed;

// Stand-in for the host app's helper attaching a suppressed exception.
public final class ExceptionSuppressor {
    public static void suppress(Throwable primary, Throwable suppressed) {
        primary.addSuppressed(suppressed);
    }
}
