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
     * n is the API level and s is the build id. Each flag is true at or above its level.
     */
    private SdkVersion(final int n, final String s) {
        boolean b = true;
        this.atLeastLollipop = (n >= Build.VERSION_CODES.LOLLIPOP);
        this.atLeastMarshmallow = (n >= Build.VERSION_CODES.M);
        this.atLeastNougat = (n >= Build.VERSION_CODES.N);
        this.atLeastOreo = (n >= Build.VERSION_CODES.O);
        this.atLeastPie = (n >= Build.VERSION_CODES.P);
        // atLeastQ is true for every level above 28 and false for every level below 28. Only at 28
        // does the build id decide. For example, an id starting "P" gives false, while one
        // starting "Q" or equal to "MASTER" keeps it true.
        if (n <= Build.VERSION_CODES.P) {
            if (n >= Build.VERSION_CODES.P) {
                // On API 28 a preview of the next release is recognised by its build id.
                if (s.charAt(0) <= 'Q' && !s.startsWith("Q") && !"MASTER".equals(s)) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        this.atLeastQ = b;
    }

    public static SdkVersion detect() {
        final int sdkInt = Build.VERSION.SDK_INT;
        final String id = Build.ID;
        // A non-positive SDK_INT is treated as level 1. A null build id becomes "AAA01", which
        // counts as pre-Q on API 28.
        return new SdkVersion((sdkInt > 0) ? sdkInt : 1, (id == null) ? "AAA01" : id);
    }
}
