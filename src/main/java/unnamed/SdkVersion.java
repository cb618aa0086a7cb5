/*
 * Records, as boolean flags computed once from the API level and build id, which Android releases
 * the running system has reached or passed.
 */
package unnamed;

import android.os.Build;

public final class SdkVersion {
    public final boolean atLeastLollipop;
    public final boolean atLeastMarshmallow;
    public final boolean atLeastNougat;
    public final boolean atLeastOreo;
    public final boolean atLeastPie;
    public final boolean atLeastQ;

    /**
     * Each flag is true at or above its level.
     */
    private SdkVersion(final int apiLevel, final String buildId) {
        // Starts true and is cleared below API 28, and at API 28 unless the build id marks a later
        // release.
        boolean atLeastQ = true;
        this.atLeastLollipop = (apiLevel >= Build.VERSION_CODES.LOLLIPOP);
        this.atLeastMarshmallow = (apiLevel >= Build.VERSION_CODES.M);
        this.atLeastNougat = (apiLevel >= Build.VERSION_CODES.N);
        this.atLeastOreo = (apiLevel >= Build.VERSION_CODES.O);
        this.atLeastPie = (apiLevel >= Build.VERSION_CODES.P);
        if (apiLevel <= Build.VERSION_CODES.P) {
            // Example at API 28: an id starting with P clears the flag, since P is not above Q and
            // is not a Q prefix. An id starting with R, or exactly MASTER, keeps the flag true.
            if (apiLevel >= Build.VERSION_CODES.P) {
                // On API 28 a preview of the next release is recognised by its build id.
                if (buildId.charAt(0) <= 'Q' && !buildId.startsWith("Q") && !"MASTER".equals(buildId)) {
                    atLeastQ = false;
                }
            }
            else {
                atLeastQ = false;
            }
        }
        this.atLeastQ = atLeastQ;
    }

    public static SdkVersion detect() {
        final int sdkInt = Build.VERSION.SDK_INT;
        final String id = Build.ID;
        // A non-positive SDK_INT becomes 1 and a null ID becomes a fixed default, so the
        // constructor never receives null. At API 28 the default starts with A, which is not past
        // Q, so atLeastQ comes out false.
        return new SdkVersion((sdkInt > 0) ? sdkInt : 1, (id == null) ? "AAA01" : id);
    }
}
