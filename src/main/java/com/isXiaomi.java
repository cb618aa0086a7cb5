/*
 * Writes one fixed set of camera, zoom, shooting, video, exposure, pixel-binning, burst, image,
 * audio, flash and focus defaults into a single settings store when overrideDefaults is called.
 * The writer argument is also cast to PreferenceReader, and both references address one object:
 * integer and string values go through putInt, and floats, booleans, flags and toggles go through
 * put, putFlag and putToggle. Instant HDR is the only value not written from a literal; it is
 * copied from a stored boolean preference. No write reads back a value set earlier, so the calls
 * can be reordered without changing what is stored.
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
 * Has no state; calling it twice writes the same literals again, and only instant HDR can differ
 * between the two calls.
 */
public final class isXiaomi {
    /**
     * writer must also implement PreferenceReader, because the cast on the first line throws
     * ClassCastException otherwise, and that happens before any key is written.
     */
    public static void overrideDefaults(SettingsWriter writer, ExperimentFlags flags) {
        // Aliases the same store; methods missing from SettingsWriter are reached through this
        // reference, while putInt calls still use writer directly.
        PreferenceReader prefs = (PreferenceReader) writer;

        // Both int literals are even and lie between 2^24 and 2^25, where floats are spaced 2
        // apart, so 24077120 and 21627000 become floats with no change in value.
        float bitratet = 24077120;
        float bitrate = 21627000;
        // The larger of the two values is the one written to highBitrate on the next line; bitrate
        // gets the smaller.
        prefs.put(FloatSettingKeys.bitrate, bitrate);
        prefs.put(FloatSettingKeys.highBitrate, bitratet);

        prefs.putFlag(CameraSettingKeys.nativeYuvCallbacks, true);
        prefs.putFlag(CameraSettingKeys.optimizedVhdrFilter, true);
        prefs.putFlag(CameraSettingKeys.limitedNoiseReduction, true);
        prefs.putFlag(CameraSettingKeys.enhancedCapture, true);
        prefs.putFlag(CameraSettingKeys.enhancedProcessing, true);
        // The integer rate goes through writer.putInt, and the enabling boolean on the next line
        // goes through prefs.put; both reach the same object.
        writer.putInt(CameraSettingKeys.intervalometerRate, 1);
        prefs.put(CameraSettingKeys.intervalometerEnabled, true);
        prefs.put(CameraSettingKeys.rawShooting, true);
        prefs.putToggle(CameraSettingKeys.bayerRawOutput, true);
        prefs.put(CameraSettingKeys.luxFilter, false);
        prefs.putToggle(CameraSettingKeys.zeroShutterLag, true);
        prefs.putToggle(CameraSettingKeys.burstMode, true);
        prefs.putToggle(CameraSettingKeys.limitedShutterLag, true);
        prefs.putToggle(CameraSettingKeys.motionTrackingDisabled, true);
        prefs.putToggle(CameraSettingKeys.heuristicEvAdjustmentDisabled, true);
        prefs.putFlag(CameraSettingKeys.silentShutter, true);
        // -1 is passed unchanged; this method bounds-checks none of the integers it writes.
        writer.putInt(CameraSettingKeys.jpegCompression, -1);

        // A float literal, so it is stored through the float form of put and not through putInt.
        prefs.put(ZoomSettingKeys.zoomLimit, 45f);
        prefs.putFlag(ZoomSettingKeys.volumeKeyTrigger, true);
        prefs.putToggle(ZoomSettingKeys.motionCancel, true);
        prefs.putFlag(ZoomSettingKeys.zoomEasing, true);
        prefs.putFlag(ZoomSettingKeys.digitalZoom, true);

        prefs.putToggle(ShootingSettingKeys.smoothLensPositioning, true);
        // 240 here and shootingInterval 300 below are raw integers, stored with no unit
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
        // lowrezhdr holds the preference as it was when this line ran, so a later change to that
        // preference reaches instantHdr only when overrideDefaults is called again.
        prefs.putToggle(VideoSettingKeys.instantHdr, lowrezhdr);
        prefs.putToggle(VideoSettingKeys.videoHdr, true);
        prefs.putToggle(VideoSettingKeys.videoRtc, true);
        prefs.putToggle(VideoSettingKeys.logcatRecording, true);
        prefs.putToggle(VideoSettingKeys.dualCameraOnly, false);
        prefs.putToggle(VideoSettingKeys.cinematicFrameRate, false);
        prefs.putToggle(VideoSettingKeys.highFrameRate, false);
        prefs.putToggle(VideoSettingKeys.camera2Recording, false);
        prefs.putToggle(VideoSettingKeys.uncompressedDng, false);
        prefs.putToggle(VideoSettingKeys.sceneDetection, false);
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
        // 2.403E07F is 24030000 and 3.00964E07F is 30096400; both are even and under 2^25, so they
        // are exact as floats.
        prefs.put(ExposureSettingKeys.exposureBitrate, 2.403E07F);
        prefs.put(ExposureSettingKeys.highExposureBitrate, 3.00964E07F);

        prefs.putFlag(ExposureSettingKeys.screenBrightnessCorrection, true);
        prefs.putFlag(ExposureSettingKeys.whiteBalanceLimit, true);
        // In this group, whiteBalanceUp is the one flag written false; the other six are written
        // true.
        prefs.putFlag(PixelBinningKeys.pixelBinning, true);
        prefs.putFlag(PixelBinningKeys.autoWhiteBalanceDisabled, true);
        prefs.putFlag(PixelBinningKeys.uhdVideo, true);
        prefs.putFlag(PixelBinningKeys.whiteBalanceUp, false);
        prefs.putFlag(PixelBinningKeys.whiteBalanceDown, true);
        prefs.putFlag(PixelBinningKeys.keepPixelBinning, true);
        prefs.putFlag(PixelBinningKeys.hdrPlusLimitDisabled, true);

        // Only these two burst toggles are written here; this class sets no burst frame count,
        // buffer, queue or delay.
        prefs.putToggle(BurstSettingKeys.burstLimit, true);
        prefs.putToggle(BurstSettingKeys.burstLimitTimer, true);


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
        // The argument is the String "1", so a String-accepting putInt overload takes this call,
        // not the int form used above.
        writer.putInt(StringSettingKeys.preferenceReset, "1");
        // isSamsung2020 writes false for this flag; the value here is true.
        prefs.putFlag(FlashSettingKeys.autoFlash, true);

        prefs.putToggle(FocusSettingKeys.manualFocusControl, true);
        prefs.putFlag(FocusSettingKeys.jpegEncodingMode, true);
        prefs.putFlag(FocusSettingKeys.dngPreferred, false);
        // Final write; the method returns nothing and gives the caller no success or failure
        // result.
        prefs.putToggle(MiscSettingKey.nightSightEisBoost, false);
    }
}
