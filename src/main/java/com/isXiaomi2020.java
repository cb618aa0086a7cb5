/*
 * Writes a fixed table of camera, zoom, shooting, video, exposure, pixel-binning, burst, image,
 * audio, flash and focus defaults into a single settings store when overrideDefaults runs. The
 * writer argument is also cast to PreferenceReader, and both references address one object:
 * integer and string values go through putInt, and floats and booleans go through put, putFlag and
 * putToggle. Instant HDR is copied from a stored boolean preference. The burst buffer size is
 * derived from the burst frame count read back through flags, so the frame count must be written
 * first. All other values are literals that do not depend on one another.
 */
package com;

import unnamed.FloatSettingKeys;
import unnamed.ShootingSettingKeys;
import unnamed.DefaultFlagKeys;
import unnamed.FlashSettingKeys;
import unnamed.ZoomSettingKeys;
import unnamed.ExperimentFlags;
import unnamed.SettingsWriter;
import unnamed.CameraSettingKeys;
import unnamed.VideoSettingKeys;
import unnamed.ColorSettingKey;
import unnamed.ExposureSettingKeys;
import unnamed.FocusSettingKeys;
import unnamed.PixelBinningKeys;
import unnamed.BurstSettingKeys;
import unnamed.ImageSettingKeys;
import unnamed.AudioSettingKeys;
import unnamed.MiscSettingKey;
import unnamed.StringSettingKeys;
import unnamed.PreferenceReader;

/**
 * Has no fields; repeated calls write the same literals, and only the instant HDR preference and
 * the frame count reported by flags can vary the result.
 */
public final class isXiaomi2020 {
    /**
     * writer must also implement PreferenceReader, or the cast below throws ClassCastException
     * before any write. flags must hold an Integer value under burstFrameCount by the time the
     * burst block runs.
     */
    public static void overrideDefaults(SettingsWriter writer, ExperimentFlags flags) {
        // Second reference to the same store; float and boolean writes go through it, and putInt
        // calls stay on writer.
        PreferenceReader prefs = (PreferenceReader) writer;

        // 24077120 and 21627000 are even and between 2^24 and 2^25, where floats are spaced 2
        // apart, so widening them to float keeps their exact values.
        float bitratet = 24077120;
        float bitrate = 21627000;
        prefs.put(FloatSettingKeys.bitrate, bitrate);
        prefs.put(FloatSettingKeys.highBitrate, bitratet);
        prefs.putFlag(CameraSettingKeys.nativeYuvCallbacks, true);
        prefs.putFlag(CameraSettingKeys.limitedNoiseReduction, true);
        prefs.putFlag(CameraSettingKeys.enhancedCapture, true);
        prefs.putFlag(CameraSettingKeys.enhancedProcessing, true);
        writer.putInt(CameraSettingKeys.intervalometerRate, 1);
        prefs.put(CameraSettingKeys.intervalometerEnabled, true);
        prefs.put(CameraSettingKeys.rawShooting, true);
        prefs.putToggle(CameraSettingKeys.bayerRawOutput, true);
        // luxFilter is written true here, while the other three classes write false for it.
        prefs.put(CameraSettingKeys.luxFilter, true);
        prefs.putToggle(CameraSettingKeys.zeroShutterLag, true);
        prefs.putToggle(CameraSettingKeys.burstMode, true);
        prefs.putToggle(CameraSettingKeys.limitedShutterLag, true);
        prefs.putToggle(CameraSettingKeys.motionTrackingDisabled, true);
        prefs.putToggle(CameraSettingKeys.heuristicEvAdjustmentDisabled, true);
        prefs.putFlag(CameraSettingKeys.silentShutter, true);
        // -1 is stored unchanged; this method checks the range of none of the integers it writes.
        writer.putInt(CameraSettingKeys.jpegCompression, -1);

        prefs.put(ZoomSettingKeys.zoomLimit, 45f);
        // zoomStep is written only by this class; 2f goes through the float form of put, next to
        // the 45f zoomLimit.
        prefs.put(ZoomSettingKeys.zoomStep, 2f);
        prefs.putFlag(ZoomSettingKeys.volumeKeyTrigger, true);
        prefs.putToggle(ZoomSettingKeys.motionCancel, true);
        prefs.putFlag(ZoomSettingKeys.zoomEasing, true);
        prefs.putFlag(ZoomSettingKeys.digitalZoom, true);

        prefs.putToggle(ShootingSettingKeys.smoothLensPositioning, true);
        // 240 here and 300 for shootingInterval below are raw integers, stored with no unit
        // conversion.
        writer.putInt(ShootingSettingKeys.shutterSpeed, 240);
        prefs.putToggle(ShootingSettingKeys.shakeFix, false);
        prefs.put(ShootingSettingKeys.smoothEdgeFilter, true);
        prefs.put(ShootingSettingKeys.smartNoiseReduction, true);
        prefs.putFlag(ShootingSettingKeys.previewDuringProcessing, true);
        prefs.putFlag(ShootingSettingKeys.luminanceAdjustment, false);
        prefs.putFlag(ShootingSettingKeys.yuvDenoiseDisabled, true);
        prefs.putToggle(ShootingSettingKeys.yuvBurst, false);
        prefs.putToggle(ShootingSettingKeys.newestScriptVersion, true);
        prefs.putToggle(ShootingSettingKeys.fastAstro, true);
        writer.putInt(ShootingSettingKeys.shootingInterval, 300);
        prefs.putToggle(ShootingSettingKeys.extendedExposure, false);

        prefs.putFlag(DefaultFlagKeys.legacyMode, false);

        // instant HDR follows the stored preference
        boolean lowrezhdr = PreferenceReader.readBoolean("pref_use_hdr_instant_key");
        // lowrezhdr is a copy taken at call time, so later edits to that preference reach
        // instantHdr only on the next call.
        prefs.putToggle(VideoSettingKeys.instantHdr, lowrezhdr);
        prefs.putToggle(VideoSettingKeys.videoHdr, true);
        prefs.putToggle(VideoSettingKeys.videoRtc, true);
        prefs.putToggle(VideoSettingKeys.logcatRecording, true);
        prefs.putToggle(VideoSettingKeys.dualCameraOnly, false);
        prefs.putToggle(VideoSettingKeys.cinematicFrameRate, false);
        prefs.putToggle(VideoSettingKeys.highFrameRate, false);
        prefs.putToggle(VideoSettingKeys.sceneDetection, false);
        prefs.putToggle(VideoSettingKeys.camera2Recording, false);
        prefs.putToggle(VideoSettingKeys.uncompressedDng, false);
        // videoDenoise, videoSharpening and videoToneMapping are written only by this class, and
        // all three are false.
        prefs.putToggle(VideoSettingKeys.videoDenoise, false);
        prefs.putToggle(VideoSettingKeys.videoSharpening, false);
        prefs.putToggle(VideoSettingKeys.videoToneMapping, false);
        writer.putInt(VideoSettingKeys.frameBufferSize, 10);
        prefs.putToggle(VideoSettingKeys.streamingKeyframes, true);
        writer.putInt(VideoSettingKeys.frameRateLimit, 10);
        prefs.putToggle(VideoSettingKeys.conformTimestamps, true);
        prefs.putToggle(VideoSettingKeys.thirdProfile, true);
        prefs.putFlag(VideoSettingKeys.fourthProfile, true);
        prefs.putFlag(VideoSettingKeys.superNightSight, false);
        prefs.putFlag(VideoSettingKeys.superEisCap, true);
        prefs.putFlag(VideoSettingKeys.videoLogging, true);
        writer.putInt(VideoSettingKeys.shortClipDuration, 5);
        writer.putInt(VideoSettingKeys.intervalSampling, 5);
        writer.putInt(VideoSettingKeys.secondaryIntervalSampling, 5);

        prefs.put(ColorSettingKey.colorAdjustment, false);
        // 2.403E07F is 24030000 and 3.00964E07F is 30096400; both are even and below 2^25, so they
        // are exact as floats.
        prefs.put(ExposureSettingKeys.exposureBitrate, 2.403E07F);
        prefs.put(ExposureSettingKeys.highExposureBitrate, 3.00964E07F);
        prefs.putFlag(ExposureSettingKeys.screenBrightnessCorrection, true);
        prefs.putFlag(ExposureSettingKeys.whiteBalanceLimit, true);
        // whiteBalanceUp is the one flag written false in this group; the other six are true.
        prefs.putFlag(PixelBinningKeys.pixelBinning, true);
        prefs.putFlag(PixelBinningKeys.autoWhiteBalanceDisabled, true);
        prefs.putFlag(PixelBinningKeys.uhdVideo, true);
        prefs.putFlag(PixelBinningKeys.whiteBalanceUp, false);
        prefs.putFlag(PixelBinningKeys.whiteBalanceDown, true);
        prefs.putFlag(PixelBinningKeys.keepPixelBinning, true);
        prefs.putFlag(PixelBinningKeys.hdrPlusLimitDisabled, true);

        prefs.putToggle(BurstSettingKeys.burstLimit, true);
        prefs.putToggle(BurstSettingKeys.burstLimitTimer, true);
        // Must be written before the next line, which reads the count back through flags. If flags
        // reports 32, the buffer is 7 * 32 = 224. The int product overflows only for counts above
        // 306783378, which is Integer.MAX_VALUE / 7.
        writer.putInt(BurstSettingKeys.burstFrameCount, 32);
        // buffer size scales with the frame count just written
        writer.putInt(BurstSettingKeys.burstBufferSize, 7 * (Integer) flags.get(BurstSettingKeys.burstFrameCount).getValue());
        // The queue size equals the 32-frame count written above, but it is a separate literal, so
        // changing burstFrameCount does not change it.
        writer.putInt(BurstSettingKeys.burstQueueSize, 32);
        writer.putInt(BurstSettingKeys.burstStartDelay, 0);
        writer.putInt(BurstSettingKeys.burstFrameDelay, 0);
        writer.putInt(BurstSettingKeys.burstEndDelay, 0);
        prefs.put(ImageSettingKeys.edgeFilterLevel, 1f);
        prefs.put(ImageSettingKeys.edgeQuality, 2f);
        prefs.putFlag(ImageSettingKeys.noiseReduction, true);
        prefs.putFlag(ImageSettingKeys.edgeOverwrite, true);
        prefs.putFlag(ImageSettingKeys.edgeOverride, true);
        writer.putInt(ImageSettingKeys.imageQueueSize, 5);
        prefs.putToggle(ImageSettingKeys.imageMotionTracking, true);
        prefs.putToggle(ImageSettingKeys.videoToJpeg, false);
        prefs.putFlag(ImageSettingKeys.directCompression, true);
        prefs.putToggle(ImageSettingKeys.bt601Processing, true);
        prefs.putToggle(ImageSettingKeys.extendedColors, true);
        prefs.putToggle(ImageSettingKeys.imageIndexing, true);
        prefs.putToggle(AudioSettingKeys.stockResampling, false);
        prefs.putFlag(AudioSettingKeys.hdAudio, true);
        prefs.putFlag(AudioSettingKeys.zoomRecording, true);

        prefs.putToggle(StringSettingKeys.zoomCorrection, true);
        // The String "1" selects a putInt overload that takes a String, not the int form used for
        // the numeric keys.
        writer.putInt(StringSettingKeys.preferenceReset, "1");
        prefs.putFlag(FlashSettingKeys.autoFlash, true);

        prefs.putToggle(FocusSettingKeys.manualFocusControl, true);
        prefs.putFlag(FocusSettingKeys.jpegEncodingMode, true);
        prefs.putFlag(FocusSettingKeys.dngPreferred, false);
        // This is the final write; overrideDefaults returns nothing and reports no outcome to the
        // caller.
        prefs.putToggle(MiscSettingKey.nightSightEisBoost, false);
    }
}
