/*
 * Writes one fixed set of values into the given SettingsWriter, group by group from
 * FloatSettingKeys to MiscSettingKey. Most values are constants. The rest come from two stored
 * preferences read at call time and from flags. The writer is also cast to PreferenceReader: every
 * Integer or String value goes through writer.put, while Float and Boolean values go through the
 * cast reference's put, putDefault or putEnabled. Compared with isDefaults, the single
 * pixel-binning preference here drives CameraSettingKeys.A, every PixelBinningKeys entry,
 * BurstSettingKeys.h and two focus keys together, and burst counts are written.
 */
package com;

import unnamed.AudioSettingKeys;
import unnamed.BurstSettingKeys;
import unnamed.CameraSettingKeys;
import unnamed.ColorSettingKey;
import unnamed.DefaultFlagKeys;
import unnamed.ExperimentFlags;
import unnamed.ExposureSettingKeys;
import unnamed.FlashSettingKeys;
import unnamed.FloatSettingKeys;
import unnamed.FocusSettingKeys;
import unnamed.ImageSettingKeys;
import unnamed.MiscSettingKey;
import unnamed.PixelBinningKeys;
import unnamed.PreferenceReader;
import unnamed.SettingsWriter;
import unnamed.ShootingSettingKeys;
import unnamed.StringSettingKeys;
import unnamed.VideoSettingKeys;
import unnamed.ZoomSettingKeys;

public final class isAsus2019 {
    /**
     * If writer is not also a PreferenceReader, the cast below throws ClassCastException before
     * any value is written.
     */
    public static void overrideDefaults(SettingsWriter writer, ExperimentFlags flags) {
        // Any non-zero stored int counts as on, so 1 or 2 both give true and only 0 gives false.
        // This one boolean feeds eleven keys below.
        boolean pixelBinning = PreferenceReader.getInt("pref_pixel_binning_key") != 0 ? true : false;
        PreferenceReader settings = (PreferenceReader) writer;

        settings.put(FloatSettingKeys.e, Float.valueOf(21627000f));
        settings.put(FloatSettingKeys.f, Float.valueOf(24077120f));

        settings.putDefault(CameraSettingKeys.ag, Boolean.valueOf(true));
        settings.putDefault(CameraSettingKeys.ah, Boolean.valueOf(true));
        settings.putDefault(CameraSettingKeys.ad, Boolean.valueOf(true));
        settings.putDefault(CameraSettingKeys.an, Boolean.valueOf(true));
        settings.putDefault(CameraSettingKeys.aa, Boolean.valueOf(true));
        writer.put(CameraSettingKeys.a, Integer.valueOf(1));
        settings.put(CameraSettingKeys.n, Boolean.valueOf(true));
        settings.put(CameraSettingKeys.V, Boolean.valueOf(true));
        settings.putEnabled(CameraSettingKeys.p, Boolean.valueOf(true));
        // isDefaults, isOnePlus2016 and isOnePlus2019 all write false here, while this class
        // follows the stored pixel-binning preference.
        settings.put(CameraSettingKeys.A, Boolean.valueOf(pixelBinning));
        settings.putEnabled(CameraSettingKeys.B, Boolean.valueOf(true));
        settings.putEnabled(CameraSettingKeys.H, Boolean.valueOf(true));
        settings.putEnabled(CameraSettingKeys.N, Boolean.valueOf(true));
        settings.putEnabled(CameraSettingKeys.U, Boolean.valueOf(true));
        settings.putEnabled(CameraSettingKeys.af, Boolean.valueOf(true));
        settings.putDefault(CameraSettingKeys.W, Boolean.valueOf(true));
        // 5120 here, where isDefaults, isOnePlus2016 and isOnePlus2019 write -1.
        writer.put(CameraSettingKeys.h, Integer.valueOf(5120));

        settings.put(ZoomSettingKeys.a, Float.valueOf(45f));
        settings.putDefault(ZoomSettingKeys.c, Boolean.valueOf(true));
        settings.putEnabled(ZoomSettingKeys.d, Boolean.valueOf(true));
        // Also written by isOnePlus2019, but isDefaults and isOnePlus2016 do not write this zoom
        // key.
        settings.putDefault(ZoomSettingKeys.f, Boolean.valueOf(true));
        settings.putDefault(ZoomSettingKeys.e, Boolean.valueOf(true));

        settings.putEnabled(ShootingSettingKeys.z, Boolean.valueOf(true));
        settings.putEnabled(ShootingSettingKeys.p, Boolean.valueOf(false));
        settings.put(ShootingSettingKeys.o, Boolean.valueOf(true));
        settings.put(ShootingSettingKeys.n, Boolean.valueOf(true));
        settings.putDefault(ShootingSettingKeys.l, Boolean.valueOf(true));
        settings.putDefault(ShootingSettingKeys.m, Boolean.valueOf(false));
        // Shooting y, q and s are true and u is false, the same as in isOnePlus2016 and
        // isOnePlus2019 and the reverse of isDefaults.
        settings.putDefault(ShootingSettingKeys.y, Boolean.valueOf(true));
        settings.putEnabled(ShootingSettingKeys.j, Boolean.valueOf(false));
        settings.putEnabled(ShootingSettingKeys.q, Boolean.valueOf(true));
        settings.putEnabled(ShootingSettingKeys.s, Boolean.valueOf(true));
        writer.put(ShootingSettingKeys.e, Integer.valueOf(300));
        settings.putEnabled(ShootingSettingKeys.u, Boolean.valueOf(false));
        settings.putDefault(DefaultFlagKeys.b, Boolean.valueOf(false));

        // Read fresh on each call, so a changed preference reaches VideoSettingKeys.C only when
        // this method runs again.
        boolean hdrInstant = PreferenceReader.getBoolean("pref_use_hdr_instant_key");
        settings.putEnabled(VideoSettingKeys.C, Boolean.valueOf(hdrInstant));
        settings.putEnabled(VideoSettingKeys.L, Boolean.valueOf(true));
        settings.putEnabled(VideoSettingKeys.x, Boolean.valueOf(true));
        settings.putEnabled(VideoSettingKeys.K, Boolean.valueOf(false));
        settings.putEnabled(VideoSettingKeys.z, Boolean.valueOf(false));
        settings.putEnabled(VideoSettingKeys.G, Boolean.valueOf(false));
        settings.putEnabled(VideoSettingKeys.H, Boolean.valueOf(false));
        settings.putEnabled(VideoSettingKeys.y, Boolean.valueOf(false));
        settings.putEnabled(VideoSettingKeys.I, Boolean.valueOf(false));
        settings.putEnabled(VideoSettingKeys.J, Boolean.valueOf(false));

        // VideoSettingKeys.j and J, k and K, l and L are separate fields because Java names are
        // case-sensitive. j and k are 10 here, as in isOnePlus2016, while isDefaults and
        // isOnePlus2019 use 11.
        writer.put(VideoSettingKeys.j, Integer.valueOf(10));
        settings.putEnabled(VideoSettingKeys.E, Boolean.valueOf(true));
        writer.put(VideoSettingKeys.k, Integer.valueOf(10));
        settings.putEnabled(VideoSettingKeys.l, Boolean.valueOf(true));
        settings.putEnabled(VideoSettingKeys.s, Boolean.valueOf(true));
        settings.putDefault(VideoSettingKeys.B, Boolean.valueOf(true));
        settings.putDefault(VideoSettingKeys.q, Boolean.valueOf(false));
        settings.putDefault(VideoSettingKeys.n, Boolean.valueOf(true));
        settings.putDefault(VideoSettingKeys.o, Boolean.valueOf(true));
        writer.put(VideoSettingKeys.f, Integer.valueOf(5));
        writer.put(VideoSettingKeys.h, Integer.valueOf(5));
        writer.put(VideoSettingKeys.g, Integer.valueOf(5));
        // A String value, so it goes through writer. isOnePlus2019 writes its string to
        // VideoSettingKeys.Q instead of M.
        writer.put(VideoSettingKeys.M, "1");
        settings.put(ColorSettingKey.d, Boolean.valueOf(false));
        // Exposure b and c get the same float here, while the other three classes write 24030000f
        // for b.
        settings.put(ExposureSettingKeys.b, Float.valueOf(3096454f));
        settings.put(ExposureSettingKeys.c, Float.valueOf(3096454f));
        settings.putDefault(ExposureSettingKeys.e, Boolean.valueOf(true));
        settings.putDefault(ExposureSettingKeys.f, Boolean.valueOf(true));
        // All seven PixelBinningKeys entries follow the preference. With it off, each gets false,
        // which is what isOnePlus2016 writes unconditionally.
        settings.putDefault(PixelBinningKeys.c, Boolean.valueOf(pixelBinning));
        settings.putDefault(PixelBinningKeys.e, Boolean.valueOf(pixelBinning));
        settings.putDefault(PixelBinningKeys.f, Boolean.valueOf(pixelBinning));
        settings.putDefault(PixelBinningKeys.j, Boolean.valueOf(pixelBinning));
        settings.putDefault(PixelBinningKeys.a, Boolean.valueOf(pixelBinning));
        settings.putDefault(PixelBinningKeys.l, Boolean.valueOf(pixelBinning));
        settings.putDefault(PixelBinningKeys.o, Boolean.valueOf(pixelBinning));
        settings.putEnabled(BurstSettingKeys.h, Boolean.valueOf(pixelBinning));
        writer.put(BurstSettingKeys.b, Integer.valueOf(32));
        // Reads BurstSettingKeys.b from flags, not from writer, casts it to Integer and multiplies
        // by 7, so 32 in flags gives 224. A non-Integer value throws ClassCastException, and a
        // null value throws NullPointerException on unboxing. isOnePlus2019 uses 4 instead of 7.
        writer.put(BurstSettingKeys.a, Integer.valueOf(((Integer) flags.get(BurstSettingKeys.b).getValue()) * 7));
        writer.put(BurstSettingKeys.c, Integer.valueOf(32));
        // The three trailing burst counts are 0 here and in isOnePlus2019.
        writer.put(BurstSettingKeys.g, Integer.valueOf(0));
        writer.put(BurstSettingKeys.f, Integer.valueOf(0));
        writer.put(BurstSettingKeys.e, Integer.valueOf(0));
        settings.putEnabled(BurstSettingKeys.i, Boolean.valueOf(true));
        settings.put(ImageSettingKeys.c, Float.valueOf(1.0f));
        settings.put(ImageSettingKeys.d, Float.valueOf(2.0f));
        settings.putDefault(ImageSettingKeys.p, Boolean.valueOf(true));
        settings.putDefault(ImageSettingKeys.q, Boolean.valueOf(true));
        settings.putDefault(ImageSettingKeys.o, Boolean.valueOf(true));
        writer.put(ImageSettingKeys.a, Integer.valueOf(5));
        settings.putEnabled(ImageSettingKeys.e, Boolean.valueOf(true));
        settings.putEnabled(ImageSettingKeys.i, Boolean.valueOf(false));
        settings.putDefault(ImageSettingKeys.l, Boolean.valueOf(true));
        settings.putEnabled(ImageSettingKeys.j, Boolean.valueOf(true));
        settings.putEnabled(ImageSettingKeys.k, Boolean.valueOf(true));
        settings.putEnabled(ImageSettingKeys.t, Boolean.valueOf(true));
        settings.putEnabled(AudioSettingKeys.c, Boolean.valueOf(false));
        settings.putDefault(AudioSettingKeys.g, Boolean.valueOf(true));
        settings.putDefault(AudioSettingKeys.f, Boolean.valueOf(true));
        settings.putEnabled(StringSettingKeys.b, Boolean.valueOf(true));
        // Written as the string "1", whereas isDefaults passes Boolean true for the same key
        // through putEnabled.
        writer.put(StringSettingKeys.c, "1");
        settings.putDefault(FlashSettingKeys.a, Boolean.valueOf(true));
        // Focus g and f also follow the preference, while focus d is false in every class.
        settings.putEnabled(FocusSettingKeys.g, Boolean.valueOf(pixelBinning));
        settings.putDefault(FocusSettingKeys.f, Boolean.valueOf(pixelBinning));
        settings.putDefault(FocusSettingKeys.d, Boolean.valueOf(false));
        // true here and in isDefaults and isOnePlus2016, but isOnePlus2019 writes false.
        settings.putEnabled(MiscSettingKey.a, Boolean.valueOf(true));

    }
}
