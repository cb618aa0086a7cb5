/*
 * Robolectric tests of WhatMode's static mode state. Switching modes changes the visibility of
 * ButtonAuxMode and ButtonPixelBinning instances. WhatActive records a per-type level from a
 * camera option, and isSwitchOn logs the id it is given. Because WhatMode keeps this state in
 * static fields, setUp resets IsMode and IsCameraFront and builds fresh buttons before each test.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.CameraModeOption;
import unnamed.CameraModeState;
import unnamed.CameraModeType;

@RunWith(RobolectricTestRunner.class)
public class WhatModeTest {
    private ButtonAuxMode aux;
    private ButtonPixelBinning binning;

    @Before
    public void setUp() {
        // Zeroing the statics makes each test start in mode 0 on the back camera, whatever an
        // earlier test left behind.
        WhatMode.IsMode = 0;
        WhatMode.IsCameraFront = 0;
        // A null AttributeSet builds the buttons without any XML attributes.
        aux = new ButtonAuxMode(RuntimeEnvironment.getApplication(), null);
        binning = new ButtonPixelBinning(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void switchToModeSetsButtonsAndRecordsLevels() {
        // Mode 2 hides both buttons, and switching back to 0 must show them again, so the change
        // works in both directions.
        WhatMode.switchToMode(2);
        assertEquals(2, WhatMode.IsMode);
        assertEquals(View.GONE, aux.getVisibility());
        assertEquals(View.GONE, binning.getVisibility());
        WhatMode.switchToMode(0);
        assertEquals(View.VISIBLE, aux.getVisibility());
        assertEquals(View.VISIBLE, binning.getVisibility());

        // The option ASTRO_TIME_TWO on a state of type ASTRO_TIME is expected to store level 2 in
        // ASTROTIMEMod.
        WhatMode.WhatActive(new CameraModeState(CameraModeType.ASTRO_TIME), CameraModeOption.ASTRO_TIME_TWO);
        assertEquals(2, WhatMode.ASTROTIMEMod);
        new WhatMode().isSwitchOn(5);
        // ShadowLog captures android.util.Log output, so the message, including its leading space,
        // is matched exactly.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(" ID mode : 5")));
    }

    @Test
    public void frontCameraHidesButtons() {
        // With the front-camera flag set, even mode 0 leaves both buttons hidden.
        WhatMode.IsCameraFront = 1;
        WhatMode.switchToMode(0);
        assertEquals(View.GONE, aux.getVisibility());
        assertEquals(View.GONE, binning.getVisibility());
    }

    @Test
    public void optionOfAnotherTypeStoresZero() {
        // A nonzero starting value shows that the zero comes from the call and not from the
        // default.
        WhatMode.ASTROTIMEMod = 3;
        // FRAME_ON does not belong to the ASTRO_TIME type, so the stored level is expected to drop
        // to 0.
        WhatMode.WhatActive(new CameraModeState(CameraModeType.ASTRO_TIME), CameraModeOption.FRAME_ON);
        assertEquals(0, WhatMode.ASTROTIMEMod);
    }
}
