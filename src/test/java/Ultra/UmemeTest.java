/*
 * Checks the vendor request keys and characteristics that Umeme and Dolores produce. The first
 * test sets a Xiaomi build, the back camera, mode 12 and aux mode 3, then runs the eight get
 * calls. It builds one request through both classes and checks each value and its declared type.
 * It also covers characteristics overrides and output configurations. The second test sets Umeme's
 * static fields directly and shows that with sXIA at 0, sharpness 6 is the only value in the
 * request.
 */
package Ultra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.SurfaceTexture;
import android.preference.PreferenceManager;
import android.util.Size;

import com.WhatMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCaptureResult;

import unnamed.CaptureRequestWrapper;
import unnamed.CharacteristicsOverrides;
import unnamed.PlatformCaptureResult;
import unnamed.SimpleRequestBuilder;

@RunWith(RobolectricTestRunner.class)
public class UmemeTest {

    @Test
    public void vendorKeysFollowDeviceModeAndPreferences() {
        ShadowBuild.setManufacturer("xiaomi");
        // Static mode fields are set directly rather than through WhatMode.switchToMode, so the
        // outcome rests only on these values.
        WhatMode.IsCameraFront = 0;
        WhatMode.IsMode = 12;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_aux_mode_key", "3").commit();
        // The get calls run before getUmeme, which builds the request from the state they leave.
        Umeme.getXIA(); Umeme.getXIF(); Umeme.getXIM(); Umeme.getXINS();
        Umeme.getXIP(); Umeme.getXIS(); Umeme.getXIW(); Umeme.getNS();
        SimpleRequestBuilder builder = new SimpleRequestBuilder();
        Umeme.getUmeme(builder);
        Dolores.getDolores(builder);
        CaptureRequestWrapper request = builder.build();
        assertEquals(3, request.getValue(Umeme.SHARPNESS_CONTROL));
        assertEquals(true, request.getValue(Umeme.SUPER_NIGHT_SCENE_ENABLED));
        assertEquals(true, request.getValue(Umeme.HHT_ENABLED));
        assertEquals((byte) 1, request.getValue(Umeme.ULTRA_WIDE_LENS_DISTORTION_CORRECTION_LEVEL));
        assertEquals(7, request.getValue(Umeme.MULTIFRAME_INPUTNUM));
        // MACRO_MODE is left unset for this mode and aux value, so the wrapper answers null.
        assertNull(request.getValue(Umeme.MACRO_MODE));
        assertEquals(1, request.getValue(Dolores.AI_SCENE_APPLY));
        // Each value has the type its key declares
        assertArrayEquals(new byte[]{1}, (byte[]) request.getValue(Umeme.CONTROL_DISTORTION_FPC_DATA));
        assertEquals(true, request.getValue(Dolores.AI_SCENE));

        // Constructing Umeme and Dolores with an overrides object writes their characteristics
        // into it.
        CharacteristicsOverrides overrides = new CharacteristicsOverrides();
        new Umeme(overrides);
        new Dolores(overrides);
        assertEquals((byte) 1, overrides.get(Umeme.FOVC_SUPPORTED));
        assertArrayEquals(new byte[]{1}, (byte[]) overrides.get(Umeme.CAM_CALIBRATION_DATA));
        assertArrayEquals(new int[]{1}, (int[]) overrides.get(Dolores.AI_SCENE_AVAILABLE_MODES));
        // Built from an empty capture result, to show the constructor copes with missing entries.
        new Umeme(new PlatformCaptureResult(ShadowCaptureResult.newCaptureResult()));
        assertNotNull(Umeme.createOutputConfiguration(new Size(640, 480), SurfaceTexture.class));
        assertNotNull(Dolores.createOutputConfiguration(new Size(640, 480), SurfaceTexture.class));
    }

    @Test
    public void withoutXiaOnlySharpnessIsSet() {
        WhatMode.IsMode = 0;
        // Every other flag is 1, so sXIA at 0 is what keeps all keys but sharpness out of the
        // request.
        Umeme.sXIA = 0;
        Umeme.sXIS = Umeme.sXINS = Umeme.sXIW = Umeme.sXIM = Umeme.sXIP = Umeme.sXIF = 1;
        SimpleRequestBuilder builder = new SimpleRequestBuilder();
        Umeme.getUmeme(builder);
        SimpleRequestBuilder expected = new SimpleRequestBuilder();
        expected.set(Umeme.SHARPNESS_CONTROL, 6);
        // The built wrappers are compared whole, so any extra key set by getUmeme fails the test.
        assertEquals(expected.build(), builder.build());
    }
}
