/*
 * Holds vendor camera2 metadata keys for scene detection and the integer constants written into
 * them, plus helpers that set those keys. The overrides constructor advertises exactly one
 * available scene mode. getDolores writes the enable, scene and apply request keys only when
 * Umeme.sXIA is nonzero, so that flag must be set before the request is built.
 */
package Ultra;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import unnamed.CharacteristicsOverrides;
import unnamed.RequestBuilder2;

@SuppressWarnings("unchecked")
public class Dolores {

    public static int sAI;
    public static final int STATE_CLASS = 2;
    /**
     * NON_SEMANTIC_CLASS (1) is the only class value this code writes: it becomes both the
     * advertised mode and the value of the two integer request keys.
     */
    public static final int NON_SEMANTIC_CLASS = 1;
    public static final int SEMANTICS_CLASS = 0;
    public static final int AI_SCENE_MODE_FOOD = 0;
    /**
     * This raw key is built with int[].class, and the constructor stores an int array under it.
     */
    public static final CameraCharacteristics.Key AI_SCENE_AVAILABLE_MODES = new CameraCharacteristics.Key("xiaomi.ai.asd.availableSceneMode", int[].class);
    public static final CameraCharacteristics.Key<Float> MI_ALGO_ASD_VERSION = new CameraCharacteristics.Key("xiaomi.ai.misd.MiAlgoAsdVersion", Float.TYPE);
    public static final CaptureRequest.Key<Boolean> AI_SCENE = new CaptureRequest.Key("xiaomi.ai.asd.enabled", Boolean.TYPE);
    public static final CaptureRequest.Key<Integer> AI_SCENE_APPLY = new CaptureRequest.Key("xiaomi.ai.asd.sceneApplied",
            Integer.TYPE);
    public static final CaptureRequest.Key<Integer> AI_SCENE_PERIOD = new CaptureRequest.Key("xiaomi.ai.asd.period",
            Integer.TYPE);
    /**
     * Unlike the keys around it, this one is not final. It also shares its name string with the
     * result key AI_SCENE_DETECTED_2.
     */
    public static CaptureRequest.Key<Integer> CONTROL_AI_SCENE_MODE = new CaptureRequest.Key("xiaomi.ai.asd.sceneDetected",
            Integer.TYPE);
    public static final CaptureResult.Key<Byte> AI_HDR_DETECTED = new CaptureResult.Key("xiaomi.hdr.hdrDetected",
            Byte.TYPE);
    public static final CaptureResult.Key<Integer> AI_SCENE_DETECTED_2 = new CaptureResult.Key("xiaomi.ai.asd.sceneDetected",
            Integer.TYPE);
    /**
     * It has the same name as the request key AI_SCENE, but it is typed Byte rather than Boolean,
     * so results are read back as a byte.
     */
    public static final CaptureResult.Key<Byte> AI_SCENE_ENABLE = new CaptureResult.Key("xiaomi.ai.asd.enabled",
            Byte.TYPE);
    private static final int AI_SCENE_SHIFT = 1000;
    public static final int BACKLIT = 2;
    public static final int DIRTY = 6;
    public static final int MACRO = 7;
    public static final int NONE = 0;
    public static final int ON_TRIPOD = 4;
    public static final int PORTRAIT = 1;
    public static final int SUPER_NIGHT = 3;
    public static final int ULTRA_WIDE = 0;
    private static final int ULTRA_WIDE_SCENE_SHIFT = 2000;
    public static final int AI_SCENE_DETECTED = 3;
    public static final float MI_ALGO_ASD_VERSION_2_0 = 2;

    public Dolores() {
    }

    /**
     * Replaces whatever the overrides held for AI_SCENE_AVAILABLE_MODES with the one-element array
     * {1}.
     */
    public Dolores(CharacteristicsOverrides characteristics) {
        characteristics.set(AI_SCENE_AVAILABLE_MODES, new int[]{NON_SEMANTIC_CLASS});
    }


    /**
     * The configuration is made from a size and a class alone, with no Surface; one must be added
     * before it can take frames. T only ties cls to the call, and the result is not parameterised.
     */
    public static <T> OutputConfiguration createOutputConfiguration(Size size, Class<T> cls) {
        return new OutputConfiguration(size, cls);
    }

    /**
     * Nothing is written unless Umeme.sXIA is nonzero. When it is, AI_SCENE is turned on and the
     * other two request keys get the value 1.
     */
    public static void getDolores(RequestBuilder2 requestSettings) {
        // NONE is 0, so this is a zero test: any nonzero value, negative ones included, writes all
        // three keys.
        if (Umeme.sXIA != NONE) {
            requestSettings.set(AI_SCENE, Boolean.valueOf(true));
            requestSettings.set(CONTROL_AI_SCENE_MODE, NON_SEMANTIC_CLASS);
            requestSettings.set(AI_SCENE_APPLY, NON_SEMANTIC_CLASS);
        }
    }

}
