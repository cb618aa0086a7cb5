/*
 * Checks BlackLevel's ISO bands. setISOResult picks the band for getPseudoBL, while getPseudoCT
 * reads ISO from the capture result. Input outside every band, or a transform that isn't the
 * expected one, comes back as the same array object. With pixel binning on, the back camera gets
 * no table and the front camera in aux mode 2 does, while aux mode 5 passes through.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.hardware.camera2.CaptureResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptureResult;

import norriren.Menu;
import unnamed.PlatformCaptureResult;

@RunWith(RobolectricTestRunner.class)
public class BlackLevelTest {
    private static final float[] BL = {64f, 64f, 64f, 64f};
    private static final float[] CT = {1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f};

    @Before
    public void setUp() {
        // IsCameraFront is static and shared across tests, so it is reset to the back camera
        // before each one.
        WhatMode.IsCameraFront = 0;
    }

    /**
     * Wraps a shadow capture result holding only SENSOR_SENSITIVITY, the field getPseudoCT reads
     * its ISO from.
     */
    private static PlatformCaptureResult result(int sensitivity) {
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.SENSOR_SENSITIVITY, sensitivity);
        return new PlatformCaptureResult(result);
    }

    @Test
    public void isoBandPicksBlackLevelAndTransform() {
        BlackLevel.setISOResult(100);
        // At ISO 100 each channel rises by sixteenths of a level: 64 + 0.0625 for three channels
        // and 64 + 0.125 for the second.
        assertArrayEquals(new float[]{64.0625f, 64.125f, 64.0625f, 64.0625f}, BlackLevel.getPseudoBL(BL), 0f);
        assertArrayEquals(new float[]{1.6796875f, -0.9375f, 0.2578125f, -0.1484375f, 1.0625f, 0.0859375f,
                0.09375f, -0.921875f, 1.828125f}, BlackLevel.getPseudoCT(CT, result(100)), 0f);
    }

    @Test
    public void bandEdges() {
        // ISO 2200 and 2220 share one row and 2221 starts the next, so 2220 is the band's
        // inclusive upper edge.
        float[] band1620 = {64.6875f, 64.75f, 64.9375f, 64.9375f};
        BlackLevel.setISOResult(2200);
        assertArrayEquals(band1620, BlackLevel.getPseudoBL(BL), 0f);
        BlackLevel.setISOResult(2220);
        assertArrayEquals(band1620, BlackLevel.getPseudoBL(BL), 0f);
        BlackLevel.setISOResult(2221);
        assertArrayEquals(new float[]{64.9375f, 65.3125f, 65.3125f, 65.3125f}, BlackLevel.getPseudoBL(BL), 0f);
        // ISO 25601 is past the last band, so both methods return the very array they were given.
        BlackLevel.setISOResult(25601);
        assertSame(BL, BlackLevel.getPseudoBL(BL));
        assertSame(CT, BlackLevel.getPseudoCT(CT, result(25601)));
        // At ISO 2220 the transform differs from the ISO 100 one only in the eighth entry,
        // -0.9140625 against -0.921875.
        assertArrayEquals(new float[]{1.6796875f, -0.9375f, 0.2578125f, -0.1484375f, 1.0625f, 0.0859375f,
                0.09375f, -0.9140625f, 1.828125f}, BlackLevel.getPseudoCT(CT, result(2220)), 0f);
    }

    @Test
    public void ctStartingAt101PassesThrough() {
        // Only the first entry differs from the identity used above, yet 1.01 instead of 1 is
        // enough for the input to come back unchanged at ISO 100.
        float[] ct = {1.01f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f};
        assertSame(ct, BlackLevel.getPseudoCT(ct, result(100)));
    }

    @Test
    public void withPixelBinningOnlyTheFrontCameraInAuxMode0Or2Or3TakesTheTable() {
        BlackLevel.setISOResult(100);
        // Menu stores strings in the default preferences, which BlackLevel reads for pixel binning
        // and aux mode.
        Menu.setValue("pref_pixel_binning_key", 1);
        Menu.setValue("pref_aux_mode_key", 2);
        assertSame(BL, BlackLevel.getPseudoBL(BL));
        WhatMode.IsCameraFront = 1;
        assertArrayEquals(new float[]{64.0625f, 64.125f, 64.0625f, 64.0625f}, BlackLevel.getPseudoBL(BL), 0f);
        Menu.setValue("pref_aux_mode_key", 5);
        assertSame(BL, BlackLevel.getPseudoBL(BL));
    }
}
