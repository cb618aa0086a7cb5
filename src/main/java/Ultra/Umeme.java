/*
 * Defines camera vendor-tag keys for characteristics, capture requests and capture results, and
 * turns device checks, the current mode and stored preferences into a set of request values. The
 * static get… methods each compute one 0/1 flag into a public static field. getUmeme then reads
 * only those fields and writes the matching keys onto a RequestBuilder2. The flag getters must
 * therefore run before getUmeme, or it applies flags left from an earlier call. One constructor
 * forces support flags into characteristic overrides, and the other queries a set of result keys.
 */
package Ultra;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.util.Size;

import com.WhatMode;

import unnamed.CameraModeOption;
import unnamed.CaptureResultInfo;
import unnamed.CharacteristicsOverrides;
import unnamed.DeviceQuirks;
import unnamed.PreferenceReader;
import unnamed.RequestBuilder2;

public class Umeme {

    /**
     * Built with a raw Key type, so set accepts the byte[] value without a generic check. Its name
     * string is the same as DISTORTION_FPC_DATA's result key below.
     */
    public static final CaptureRequest.Key CONTROL_DISTORTION_FPC_DATA = new CaptureRequest.Key("xiaomi.distortion.distortioFpcData", byte[].class);
    public static final CaptureRequest.Key PARALLEL_PATH = new CaptureRequest.Key("xiaomi.parallel.path", byte[].class);
    public static final CameraCharacteristics.Key CAM_CALIBRATION_DATA = new CameraCharacteristics.Key("com.xiaomi.camera.algoup.dualCalibrationData", byte[].class);
    /**
     * These blank finals have no initializer here. Java requires each to be assigned exactly once,
     * which the static block below does.
     */
    public static final CameraCharacteristics.Key<Byte> EIS_PREVIEW_SUPPORTED;
    public static final CameraCharacteristics.Key<Byte> FOVC_SUPPORTED;
    public static final CameraCharacteristics.Key<Byte> TELE_OIS_SUPPORTED;
    public static final CameraCharacteristics.Key<Boolean> SUPER_PORTRAIT_SUPPORTED;
    public static final CameraCharacteristics.Key<Byte> MFNR_BOKEH_SUPPORTED;
    public static final CaptureRequest.Key<Integer> MULTIFRAME_INPUTNUM;
    public static final CaptureRequest.Key<Boolean> REAR_BOKEH_ENABLE;
    public static final CaptureRequest.Key<Boolean> HHT_ENABLED;
    public static final CaptureRequest.Key<Boolean> PARALLEL_ENABLED;
    public static final CaptureRequest.Key<Long> ISO_EXP;
    public static final CaptureRequest.Key<Integer> USE_ISO_VALUE;
    public static final CaptureRequest.Key<Integer> SHARPNESS_CONTROL;
    public static final CaptureRequest.Key<Byte> DEPURPLE;
    public static final CaptureRequest.Key<Byte> HDR_BRACKET_MODE;
    public static final CaptureRequest.Key<Boolean> FRONT_SINGLE_CAMERA_BOKEH;
    public static final CaptureRequest.Key<Boolean> SUPER_NIGHT_SCENE_ENABLED;
    public static final CaptureRequest.Key<Boolean> SUPER_RESOLUTION_ENABLED;
    public static final CaptureRequest.Key<Boolean> ALGO_UP_ENABLED;
    public static final CaptureRequest.Key<Integer> BOKEH_F_NUMBER;
    public static final CaptureRequest.Key<Byte> ULTRA_WIDE_LENS_DISTORTION_CORRECTION_LEVEL;
    public static final CaptureRequest.Key<Byte> NORMAL_WIDE_LENS_DISTORTION_CORRECTION_LEVEL;
    public static final CaptureRequest.Key<Boolean> MFNR_ENABLED;
    public static final CaptureRequest.Key<Byte> MACRO_MODE;
    public static final CaptureRequest.Key<Byte> BACK_SOFT_LIGHT;
    public static final CaptureResult.Key DISTORTION_FPC_DATA;
    public static final CaptureResult.Key<Float> AEC_LUX;
    public static final CaptureResult.Key<Integer> ISO_VALUE;
    public static final CaptureResult.Key<Byte> DEPURPLE_2;
    public static final CaptureResult.Key<Boolean> FRONT_SINGLE_CAMERA_BOKEH_2;
    public static final CaptureResult.Key<Boolean> REAR_BOKEH_ENABLE_2;
    public static final CaptureResult.Key<Boolean> SUPER_NIGHT_SCENE_ENABLED_2;
    public static final CaptureResult.Key<Boolean> MFNR_ENABLED_2;
    public static final CaptureResult.Key<Byte> ULTRA_WIDE_LENS_DISTORTION_CORRECTION_LEVEL_2;
    public static final CaptureResult.Key<Integer> ULTRA_WIDE_RECOMMENDED_RESULT;
    public static final CaptureResult.Key<Boolean> SUPER_RESOLUTION_ENABLED_2;
    private static final int HAL_PIXEL_FORMAT_BLOB = 33;
    /**
     * Each flag holds 0 or 1 and is written only by its same-named getter (sNS by getNS). Because
     * the fields are static, every caller shares one copy, and a value stays until its getter runs
     * again.
     */
    public static int sXIA, sXIF, sXIM, sNS, sSHARP, sXIP , sXIW, sXINS, sXIS;



    /**
     * Marks four feature-support characteristics as present and supplies a one-byte calibration
     * array. It does this through the overrides object rather than through the device's reported
     * characteristics.
     */
    public Umeme(CharacteristicsOverrides overrides) {
        overrides.set(FOVC_SUPPORTED, Byte.valueOf((byte) 1));
        overrides.set(MFNR_BOKEH_SUPPORTED, Byte.valueOf((byte) 1));
        overrides.set(TELE_OIS_SUPPORTED, Byte.valueOf((byte) 1));
        overrides.set(SUPER_PORTRAIT_SUPPORTED, Boolean.valueOf(true));
        overrides.set(CAM_CALIBRATION_DATA, new byte[]{(byte) 1});
    }

    static {
        // Several request keys and result keys below share a name string, such as DEPURPLE and
        // DEPURPLE_2. Request and result keys are separate Key types, so each direction needs its
        // own constant.
        EIS_PREVIEW_SUPPORTED = new CameraCharacteristics.Key("xiaomi.capabilities.videoStabilization.previewSupported", Byte.TYPE);
        FOVC_SUPPORTED = new CameraCharacteristics.Key("com.xiaomi.camera.supportedfeatures.fovcEnable", Byte.TYPE);
        TELE_OIS_SUPPORTED = new CameraCharacteristics.Key("com.xiaomi.camera.supportedfeatures.TeleOisSupported", Byte.TYPE);
        SUPER_PORTRAIT_SUPPORTED = new CameraCharacteristics.Key("com.xiaomi.camera.supportedfeatures.superportraitSupported", Boolean.TYPE);
        MFNR_BOKEH_SUPPORTED = new CameraCharacteristics.Key("xiaomi.capabilities.mfnr_bokeh_supported", Byte.TYPE);
        MULTIFRAME_INPUTNUM = new CaptureRequest.Key("xiaomi.multiframe.inputNum", Integer.TYPE);
        REAR_BOKEH_ENABLE = new CaptureRequest.Key("xiaomi.bokehrear.enabled", Boolean.TYPE);
        HHT_ENABLED = new CaptureRequest.Key("xiaomi.hht.enabled", Boolean.TYPE);
        PARALLEL_ENABLED = new CaptureRequest.Key("xiaomi.parallel.enabled", Boolean.TYPE);
        ISO_EXP = new CaptureRequest.Key("org.codeaurora.qcamera3.iso_exp_priority.use_iso_exp_priority", long.class);
        USE_ISO_VALUE = new CaptureRequest.Key("org.codeaurora.qcamera3.iso_exp_priority.use_iso_value", Integer.TYPE);
        SHARPNESS_CONTROL = new CaptureRequest.Key("org.codeaurora.qcamera3.sharpness.strength", Integer.TYPE);
        DEPURPLE = new CaptureRequest.Key("xiaomi.depurple.enabled", Byte.TYPE);
        HDR_BRACKET_MODE = new CaptureRequest.Key("org.codeaurora.qcamera3.ae_bracket.mode", Byte.TYPE);
        FRONT_SINGLE_CAMERA_BOKEH = new CaptureRequest.Key("xiaomi.bokeh.enabled", Boolean.TYPE);
        SUPER_NIGHT_SCENE_ENABLED = new CaptureRequest.Key("xiaomi.supernight.enabled", Boolean.TYPE);
        SUPER_RESOLUTION_ENABLED = new CaptureRequest.Key("xiaomi.superResolution.enabled", Boolean.TYPE);
        ALGO_UP_ENABLED = new CaptureRequest.Key("xiaomi.algoup.enabled", Boolean.TYPE);
        BOKEH_F_NUMBER = new CaptureRequest.Key("xiaomi.bokeh.fNumberApplied", Integer.TYPE);
        ULTRA_WIDE_LENS_DISTORTION_CORRECTION_LEVEL = new CaptureRequest.Key("xiaomi.distortion.ultraWideDistortionLevel", Byte.TYPE);
        NORMAL_WIDE_LENS_DISTORTION_CORRECTION_LEVEL = new CaptureRequest.Key("xiaomi.distortion.distortionLevelApplied", Byte.TYPE);
        MFNR_ENABLED = new CaptureRequest.Key("xiaomi.mfnr.enabled", Boolean.TYPE);
        MACRO_MODE = new CaptureRequest.Key("xiaomi.MacroMode.enabled", Byte.TYPE);
        BACK_SOFT_LIGHT = new CaptureRequest.Key("xiaomi.softlightMode.enabled", Byte.TYPE);
        DISTORTION_FPC_DATA = new CaptureResult.Key("xiaomi.distortion.distortioFpcData", byte[].class);
        AEC_LUX = new CaptureResult.Key("com.qti.chi.statsaec.AecLux", Float.TYPE);
        ISO_VALUE = new CaptureResult.Key("xiaomi.algoup.iso_value", Integer.TYPE);
        DEPURPLE_2 = new CaptureResult.Key("xiaomi.depurple.enabled", Byte.TYPE);
        FRONT_SINGLE_CAMERA_BOKEH_2 = new CaptureResult.Key("xiaomi.bokeh.enabled", Boolean.TYPE);
        REAR_BOKEH_ENABLE_2 = new CaptureResult.Key("xiaomi.bokehrear.enabled", Boolean.TYPE);
        SUPER_NIGHT_SCENE_ENABLED_2 = new CaptureResult.Key("xiaomi.supernight.enabled", Boolean.TYPE);
        MFNR_ENABLED_2 = new CaptureResult.Key("xiaomi.mfnr.enabled", Boolean.TYPE);
        ULTRA_WIDE_LENS_DISTORTION_CORRECTION_LEVEL_2 = new CaptureResult.Key("xiaomi.distortion.ultraWideDistortionLevel", Byte.TYPE);
        ULTRA_WIDE_RECOMMENDED_RESULT = new CaptureResult.Key("xiaomi.ai.misd.ultraWideRecommended", Integer.TYPE);
        SUPER_RESOLUTION_ENABLED_2 = new CaptureResult.Key("xiaomi.superResolution.enabled", Boolean.TYPE);
    }

    /**
     * Looks up seven result keys in turn without storing what getResult returns. Any effect comes
     * only from CaptureResultInfo.getResult itself.
     */
    public Umeme(CaptureResultInfo result) {
        result.getResult(FRONT_SINGLE_CAMERA_BOKEH_2);
        result.getResult(SUPER_RESOLUTION_ENABLED_2);
        result.getResult(ULTRA_WIDE_LENS_DISTORTION_CORRECTION_LEVEL_2);
        result.getResult(MFNR_ENABLED_2);
        result.getResult(SUPER_NIGHT_SCENE_ENABLED_2);
        result.getResult(REAR_BOKEH_ENABLE_2);
        result.getResult(DEPURPLE_2);
    }

    /**
     * A thin wrapper over the platform OutputConfiguration constructor that takes a size and a
     * consumer class instead of an existing Surface.
     */
    public static <T> OutputConfiguration createOutputConfiguration(Size size, Class<T> cls) {
        return new OutputConfiguration(size, cls);
    }

    public static void getNS() {
        // String.equals is case-sensitive. When the manufacturer matches this exact string, sNS is
        // 0 whatever ASTRO_ON holds.
        if(!Build.MANUFACTURER.equals("samsung")){
            // For other manufacturers, sNS depends only on whether ASTRO_ON is non-null.
            if(CameraModeOption.ASTRO_ON != null)
                sNS = 1;
                else
            sNS = 0;}else {
            sNS = 0;
        }
    }

    public static void getUmeme(RequestBuilder2 request){
        // Sharpness is set on every call, even when sXIA is 0. For example, with IsMode 12 the
        // strength is 3, and with IsMode 2 it is 6.
        request.set(SHARPNESS_CONTROL, Integer.valueOf(12 == WhatMode.IsMode ? 3 : 6));
        // sXIA gates everything after the sharpness value. When it is 0, the other flags are
        // ignored even if they are 1.
        if(sXIA != 0) {
            request.set(ALGO_UP_ENABLED, Boolean.valueOf(true));
            request.set(DEPURPLE, Byte.valueOf((byte) 1));
            request.set(CONTROL_DISTORTION_FPC_DATA, new byte[]{(byte) 1});
            // sXIS is 1 only in mode 2 with a nonzero pixel-binning preference.
            if(sXIS!= 0) {
                request.set(SUPER_RESOLUTION_ENABLED, Boolean.valueOf(true));
            }
            if(sXINS != 0) {
                request.set(SUPER_NIGHT_SCENE_ENABLED, Boolean.valueOf(true));
                request.set(HHT_ENABLED, Boolean.valueOf(true));
            }
            // sXIW and sXIF both set MFNR_ENABLED and MULTIFRAME_INPUTNUM to the same values (true
            // and 7). If both flags are 1, the later write simply repeats the earlier one.
            if(sXIW != 0) {
                request.set(ULTRA_WIDE_LENS_DISTORTION_CORRECTION_LEVEL, Byte.valueOf((byte) 1));
                request.set(DEPURPLE, Byte.valueOf((byte) 1));
                request.set(MFNR_ENABLED, Boolean.valueOf(true));
                request.set(MULTIFRAME_INPUTNUM, Integer.valueOf(7));
            }
            if(sXIM != 0) {
                request.set(MACRO_MODE, Byte.valueOf((byte) 1));
            }
            // sXIP needs IsMode 6 and sXIF needs IsMode 2. So if both getters read the same
            // IsMode, at most one of these blocks applies. Either way BOKEH_F_NUMBER becomes 210.
            if(sXIP != 0) {
                request.set(REAR_BOKEH_ENABLE, Boolean.valueOf(true));
                request.set(BOKEH_F_NUMBER, Integer.valueOf(210));
                request.set(BACK_SOFT_LIGHT, Byte.valueOf((byte) 1));
            }
            if(sXIF != 0) {
                request.set(FRONT_SINGLE_CAMERA_BOKEH, Boolean.valueOf(true));
                request.set(BOKEH_F_NUMBER, Integer.valueOf(210));
                request.set(MFNR_ENABLED, Boolean.valueOf(true));
                request.set(MULTIFRAME_INPUTNUM, Integer.valueOf(7));
            }
        }
    }

    public static void getXIA() {
        // DeviceQuirks.isXi decides sXIA, and most of the other getters repeat the same check.
        if(DeviceQuirks.isXi()){
            sXIA = 1;
        }else
            sXIA = 0;
    }

    public static void getXIF() {
        // All three conditions must hold: the device check, a nonzero front-camera indicator, and
        // IsMode equal to 2. If any one fails, sXIF is 0.
        if (DeviceQuirks.isXi() && WhatMode.IsCameraFront != 0 && 2 == WhatMode.IsMode) {
            sXIF = 1;
        } else {
            sXIF = 0;
        }
    }

   public static void getXIM() {
        // Uses isXi20 rather than isXi. sXIM can therefore be 1 while sXIA is 0, and in that case
        // getUmeme never reads it.
        if(DeviceQuirks.isXi20()){
            // getXIW tests the same preference for 3. A single stored value can therefore set at
            // most one of sXIM and sXIW.
            if(5 == PreferenceReader.getInt("pref_aux_mode_key")){
                sXIM = 1;
            }else
            sXIM = 0;
        }else
            sXIM = 0;
   }

   public static void  getXINS() {
        if(DeviceQuirks.isXi()){
            // This is the same mode number that getUmeme tests for sharpness. When sXINS applies,
            // the strength is therefore 3.
            if(12 == WhatMode.IsMode){
                sXINS = 1;
            }else
            sXINS = 0;
        }else
            sXINS = 0;
   }

   public static void getXIP() {
       if(DeviceQuirks.isXi()){
           if(6 == WhatMode.IsMode){
               sXIP = 1;
           }else
           sXIP = 0;
       }else
           sXIP = 0;
   }

   public static void getXIS() {
        if(DeviceQuirks.isXi()){
            // Both the mode and the preference are re-read on each call, so the flag follows the
            // latest stored preference value.
            if(2 == WhatMode.IsMode && PreferenceReader.getInt("pref_pixel_binning_key") != 0) {
                sXIS = 1;
            }else
            sXIS = 0;
        }else
            sXIS = 0;
   }

        public static void getXIW() {
        if(DeviceQuirks.isXi()){
            // Reads pref_aux_mode_key directly on each call. Any value other than 3, including 5,
            // leaves sXIW at 0.
            if(3 == PreferenceReader.getInt("pref_aux_mode_key")){
                sXIW = 1;
            }else
            sXIW = 0;
        }else
            sXIW = 0;
        }
}
