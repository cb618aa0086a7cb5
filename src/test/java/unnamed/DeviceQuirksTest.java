/*
 * Robolectric tests of device detection: DeviceQuirks flags chosen from the build fingerprint,
 * SdkVersion deciding Pie and Q on API 28 from the build id, and the device-name list behind
 * is586. flagsSet counts the true boolean fields of a DeviceQuirks by reflection, so adding
 * another boolean field can change what these counts see.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceQuirksTest {
    private static int flagsSet(DeviceQuirks quirks) throws IllegalAccessException {
        int n = 0;
        for (Field f : DeviceQuirks.class.getDeclaredFields()) {
            f.setAccessible(true);
            // Only primitive boolean fields are counted, and setAccessible lets private ones be
            // read.
            if (f.getType() == boolean.class && f.getBoolean(quirks)) n++;
        }
        return n;
    }

    @Test
    public void fixedKeySetsExactlyOneFlag() throws Exception {
        DeviceQuirks quirks = (DeviceQuirks) DeviceQuirksModule.FACTORY.get();
        assertEquals(1, flagsSet(quirks));
        // The factory's instance has isZeta as its only flag, and hasZetaOrEta reports it.
        assertTrue(quirks.isZeta && quirks.hasZetaOrEta());
    }

    @Test
    public void emulatorFingerprintGetsTheOtherHash() throws Exception {
        // Both emulator-style fingerprints must set no flag. The fingerprint is also the assertion
        // message, so a failure names the one that matched.
        for (String fingerprint : new String[]{"generic/sdk/generic:9/PSR1/1:user/test-keys", "google/gphone_sdk_x86/x86:10/Q/1:user/release-keys"}) {
            ShadowBuild.setFingerprint(fingerprint);
            assertEquals(fingerprint, 0, flagsSet(DeviceQuirks.detect()));
        }
    }

    @Test
    public void api28DecidesQByBuildId() {
        // SDK_INT is forced to 28 and the build id then decides Q: an id starting "PQ" counts as
        // Pie only, while "QPP…" and "MASTER" count as Q.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        ShadowBuild.setId("PQ3A.190801.002");
        SdkVersion p = (SdkVersion) DeviceInfoModule.FACTORY.get();
        assertTrue(p.atLeastPie);
        assertFalse(p.atLeastQ);
        ShadowBuild.setId("QPP5.190530.014");
        assertTrue(SdkVersion.detect().atLeastQ);
        ShadowBuild.setId("MASTER");
        assertTrue(SdkVersion.detect().atLeastQ);
    }

    @Test
    public void deviceListMatchesOnlyListedDevices() {
        DeviceQuirks quirks = DeviceQuirks.detect();
        ShadowBuild.setDevice("raphael");
        // The same instance answers differently after setDevice, so is586 reads the device name on
        // each call.
        assertTrue(quirks.is586());
        ShadowBuild.setDevice("sailfish");
        assertFalse(quirks.is586());
    }
}
