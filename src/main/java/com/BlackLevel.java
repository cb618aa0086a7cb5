/*
 * Supplies replacement sensor calibration values chosen by sensitivity. setISOResult stores an ISO
 * in a static field, and getPseudoBL later reads it through ISO() to swap in a four-entry
 * black-level table when the preference and camera checks pass. getPseudoCT instead reads
 * SENSOR_SENSITIVITY from the capture result it is given and swaps in a nine-entry color
 * transform. getPseudoBL therefore depends on setISOResult having run first; until then the field
 * holds 0, which matches no range and leaves the input as it is.
 */
package com;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import unnamed.PreferenceReader;
import unnamed.CaptureResultInfo;

public class BlackLevel {

    /**
     * A single value shared by every caller. Each setISOResult call overwrites it, so getPseudoBL
     * uses whichever ISO was stored last.
     */
    private static int ISO_RESULT;


    /**
     * Rereads the field on every call, so each range check in getPseudoBL sees the current stored
     * value.
     */
    private static int ISO() {return getISOResult();}

    public static int getISOResult() {
        return ISO_RESULT;
    }


    // Picks a black level per ISO range; otherwise the given values are returned.
    public static float[] getPseudoBL(float[] bl) {

        // Assigned only when IsCameraFront is nonzero, because && skips the preference read
        // otherwise.
        int auxMode;

        // When pref_pixel_binning_key reads 0, the ISO table applies whatever the camera-facing
        // check gives. Otherwise it applies on the front camera with aux mode 2, 0 or 3.
        if(WhatMode.IsCameraFront != 0 && ((auxMode = PreferenceReader.getInt("pref_aux_mode_key")) == 2 || auxMode == 0 || auxMode == 3) || (PreferenceReader.getInt("pref_pixel_binning_key") == 0))
        {
            Log.d("BL IMX12", "ISO" + BlackLevel.ISO());
            // Each range excludes its lower bound and includes its upper bound, so ISO 70 takes
            // this table and 71 takes the next. An ISO of 0 or less, or above 25600, matches no
            // branch, and the caller's array is returned as given, even if it is null.
            if(BlackLevel.ISO()> 0 && BlackLevel.ISO() <= 70) {
                // A fresh array replaces bl, so the caller's array is not written to. Entries step
                // in sixteenths (64.0625 is 64 + 1/16) and rise with ISO, from about 64 here to 66
                // in the top range.
                bl = new float[]{64.0625f,
                        64.0625f,
                        64.0f,
                        64.0f};
            }
            else if(BlackLevel.ISO()> 70 && BlackLevel.ISO() <= 120) {
                bl = new float[]{64.0625f,
                        64.125f,
                        64.0625f,
                        64.0625f};
            }

            else if(BlackLevel.ISO()> 120 && BlackLevel.ISO() <= 220) {
                bl = new float[]{64.125f,
                        64.125f,
                        64.0625f,
                        64.0625f};
            }

            else if(BlackLevel.ISO()> 220 && BlackLevel.ISO() <= 420) {
                bl = new float[]{64.25f,
                        64.25f,
                        64.0625f,
                        64.0625f};

            }

            else if(BlackLevel.ISO()> 420 && BlackLevel.ISO() <= 820) {
                bl = new float[]{64.25f,
                        64.3125f,
                        64.3125f,
                        64.3125f};
            }
            else if(BlackLevel.ISO() > 820 && BlackLevel.ISO() <= 1220) {
                bl = new float[]{64.4375f,
                        64.4375f,
                        64.5f,
                        64.5f};
            }


            else if(BlackLevel.ISO() > 1220 && BlackLevel.ISO() <= 1620){
                bl = new float[]{64.5625f,
                        64.625f,
                        64.6875f,
                        64.6875f};
            }


            else if(BlackLevel.ISO() > 1620 && BlackLevel.ISO() <= 2220) {

                bl = new float[]{64.6875f,
                        64.75f,
                        64.9375f,
                        64.9375f};
            }

            else if(BlackLevel.ISO() > 2200 && BlackLevel.ISO() <= 3170) {

                bl = new float[]{64.9375f,
                        65.3125f,
                        65.3125f,
                        65.3125f};
            }


            else if(BlackLevel.ISO() > 3170 && BlackLevel.ISO() <= 25600){

                // ISO 25600 still lands in this last range; ISO 25601 keeps the input.
                bl = new float[]{65.5f,
                        65.5f,

                        65.9375f,
                        66.0f};
            }

        }
        return bl;
    }

    // Picks a color transform per sensor sensitivity range when the given one starts below 1.01.
    public static float[] getPseudoCT(float[] ct, CaptureResultInfo result) {

        // Read before the check on ct, so the lookup and its Integer unboxing happen even when ct
        // is returned unchanged. A null value here would throw NullPointerException.
        int sensitivity = (Integer) result.getResult(CaptureResult.SENSOR_SENSITIVITY);

        // A transform whose first entry is 1.01 or more is kept as given. Every table below starts
        // at 1.6328125 or higher, so passing this method's output back in returns it unchanged.
        if(ct == null || ct.length <= 0 || ct[0] >= 1.01f ) {
            return ct;
        }

        else {

            if(sensitivity > 0 && sensitivity <= 70) {
                // Nine entries written as three rows of three, all multiples of 1/128 (1.6796875
                // is 215/128). For example, sensitivity 50 with ct[0] = 1.0 gets this table.
                ct = new float[]{             1.6796875f ,-0.9375f, 0.2578125f,
                        -0.1484375f, 1.0625f, 0.0859375f,
                        0.09375f, -0.9140625f, 1.828125f};

            }
        else if(sensitivity > 70 && sensitivity <= 120) {

        ct = new float[]{             1.6796875f ,-0.9375f, 0.2578125f,
                -0.1484375f, 1.0625f, 0.0859375f,
                0.09375f, -0.921875f, 1.828125f};
            }
        else if(sensitivity > 120 && sensitivity <= 220) {

            ct = new float[]{             1.671875f ,-0.921875f, 0.25f,
                    -0.1484375f, 1.0703125f, .078125f,
                    0.09375f, -0.90625f, 1.8203125f};
        }

        else if(sensitivity > 220 && sensitivity <= 420) {

            // Sensitivity 400 with an incoming ct[0] below 1.01 takes this table, the only one
            // whose first entry is below 1.64.
            ct = new float[]{            1.6328125f ,-0.7890625f, 0.15625f,
                    -0.15625f, 1.1484375f, 0.0078125f,
                    0.078125f, -0.828125f, 1.75f};

        }

        else if(sensitivity>420 && sensitivity <= 820) {

            ct = new float[]{            1.65625f ,-0.859375f, 0.203125f,
                    -0.15625f, 1.109375f, 0.046875f,
                    0.0859375f, -0.8671875f, 1.7890625f};
        }
        else if(sensitivity > 820 && sensitivity <= 1220) {
            ct = new float[]{                1.6484375f ,-0.84375f, 0.1953125f,
                    -0.15625f, 1.125f, 0.03125f,
                    0.078125f, -0.859375f, 1.7734375f};
        }


        else if(sensitivity > 1220 && sensitivity <= 1620){

            ct = new float[]{
                    1.640625f, -0.8203125f, 0.1796875f ,

                    -0.15625f, 1.140625f, 0.0234375f,
                    0.078125f, -0.84375f, 1.765625f};
        }


        else if(sensitivity > 1620 && sensitivity <= 2220) {

            // Holds the same nine values as the table for sensitivity 1 to 70.
            ct = new float[]{1.6796875f, -0.9375f, 0.2578125f,
                    -0.1484375f, 1.0625f, 0.0859375f,
                    0.09375f, -0.9140625f, 1.828125f};
        }

        else if(sensitivity > 2200 && sensitivity <= 3170) {

            ct = new float[]{1.671875f, -0.921875f, 0.25f,
                    -0.1484375f, 1.0625f, 0.0859375f,
                    0.09375f, -0.9140625f, 1.8203125f};
        }

        else if(sensitivity > 3170 && sensitivity <= 25600){

            // Covers sensitivities up to 25600. Above that, or at 0 or less, the given ct comes
            // back unchanged.
            ct = new float[]{1.6796875f, -0.9453125f, 0.2578125f,
                    -0.1484375f, 1.0625f, 0.0859375f,
                    0.09375f, -0.921875f, 1.828125f};
        }
    }
    return ct;
    }




    /**
     * Must run before getPseudoBL for that call to see this ISO.
     */
    public static void setISOResult(Integer iso) {
        Log.d("ISO Result", String.valueOf(iso));
        // The Integer is unboxed on assignment, so a null argument is logged as "null" and then
        // throws NullPointerException.
        ISO_RESULT = iso;
    }


}
