/*
 * Keeps camera mode state in public static fields and uses it to drive the visibility of the
 * ButtonPixelBinning and ButtonAuxMode controls. WhatActive stores the chosen option for one mode
 * type as a small integer. switchToMode picks VISIBLE or GONE from a mode number, stores the
 * number in IsMode, then passes that choice through getAllVisibility, which depends on
 * IsCameraFront and isFrontWide. IsCameraFront is read at call time, so it must already hold the
 * current camera before switchToMode runs.
 */
package com;

import android.view.View;

import unnamed.CameraModeOption;
import unnamed.CameraModeState;
import unnamed.CameraModeType;
import unnamed.DeviceQuirks;

public final class WhatMode 
{
	// mode set by switchToMode

    public static int IsMode = 0;

    /**
     * 1 when the last GOOGLE_AWB call to WhatActive carried GOOGLE_AWB_ON, otherwise 0.
     */
    public static int AWBMod = 0;


    public static int ASTROMod = 0;

    /**
     * Ranges 0 to 3: ASTRO_TIME_ONE, TWO and THREE give 1, 2 and 3, and any other option gives 0.
     */
    public static int ASTROTIMEMod = 0;

    /**
     * Ranges 0 to 2: FRAME_ON gives 1, FRAME_PLUS gives 2, and anything else gives 0.
     */
    public static int FRAMEMOd = 0;

    // get if your rear or front Cam

    public static int IsCameraFront = 0;

    public static int IsCameraId = 0;

    /**
     * Changes at most one field per call, chosen by the state's type, and any other type leaves
     * all four as they were. For example, ASTRO_TIME with ASTRO_TIME_TWO sets ASTROTIMEMod to 2,
     * but ASTRO_TIME with FRAME_ON resets it to 0.
     */
    public static void WhatActive(CameraModeState state, CameraModeOption opt) {
        Log.logObject(opt);
        CameraModeType type = state.getType();
        if(type != CameraModeType.GOOGLE_AWB) {
            if(type != CameraModeType.ASTRO) {
                if(type != CameraModeType.FRAME) {
                    if(type == CameraModeType.ASTRO_TIME) {
                        ASTROTIMEMod = (opt == CameraModeOption.ASTRO_TIME_ONE ? 1 : (opt == CameraModeOption.ASTRO_TIME_TWO ? 2 : (opt == CameraModeOption.ASTRO_TIME_THREE ? 3 : 0)));
                    }
                }
                else {
                    FRAMEMOd = (opt == CameraModeOption.FRAME_ON ? 1 : (opt == CameraModeOption.FRAME_PLUS ? 2 : 0));
                }
            }
            else {
                ASTROMod = (opt == CameraModeOption.ASTRO_ON ? 1 : 0);
            }
        }
        else {
            AWBMod = (opt == CameraModeOption.GOOGLE_AWB_ON ? 1 : 0);
        }
    }

    public static void getAllVisibility(int visibility) {
        // the front camera always uses GONE (hidden)
        int actual = WhatMode.IsCameraFront == 0 ? visibility : View.GONE;
        // When isFrontWide is true, neither button is touched here, so they keep whatever state
        // they already had.
        if(!isFrontWide()) {
            ButtonAuxMode.getVisibility(actual);
            ButtonPixelBinning.getVisibility(actual);
        }
    }

    public static boolean isFrontWide() {
        DeviceQuirks quirks = DeviceQuirks.detect();
        return quirks.isAsus2019() || quirks.isSamsung2020();
    }

    public static void switchToMode(int mode) {
        // Mode 12 and any unlisted mode skip the button calls here and reach getAllVisibility with
        // VISIBLE.
        int visibility = View.VISIBLE;
        switch(mode) {
            case 0:
            case 1:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:{
                visibility = View.VISIBLE;
                ButtonPixelBinning.getVisibility(visibility);
                ButtonAuxMode.getVisibility(visibility);
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 13:
            case 15:
            case 21:{
                visibility = View.GONE;
                ButtonPixelBinning.getVisibility(visibility);
                ButtonAuxMode.getVisibility(visibility);
                break;
            }
            case 12:{
                visibility = View.VISIBLE;
                break;
            }
        }

        WhatMode.IsMode = mode;
        // Runs after the switch and overrides it, so on the front camera the buttons end GONE even
        // for modes set VISIBLE above, unless isFrontWide.
        WhatMode.getAllVisibility(visibility);
    }

    /**
     * Only logs: the label gets a front-camera prefix when IsCameraFront is non-zero, and id is
     * logged with it.
     */
    public void isSwitchOn(int id) {
        Log.logInt((WhatMode.IsCameraFront != 0 ? "Front Cam" + " and " + " ID mode : " : " ID mode : "), id);
    }
}
