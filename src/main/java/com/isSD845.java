/*
 * Applies a fixed profile to a settings store in one call to the static overrideDefaults. It
 * writes values key by key through two views of one object: the SettingsWriter passed as a, and w,
 * the same object cast to PreferenceReader. It first reads an integer preference, then writes
 * camera, zoom, shooting, video, exposure, binning, image, audio, flash and focus keys in that
 * order. One video override copies a stored boolean preference. Only two burst flags are written
 * and no burst count is set, so every value here is either a literal or that HDR preference.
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
 * The annotation only silences one warning category and does not change behaviour; the class has
 * no instance members, and its one method is static.
 */
@SuppressWarnings("UnusedAssignment")
public final class isSD845 {

    /** Values for SD845 devices */
    public static void overrideDefaults(final SettingsWriter a, final ExperimentFlags f) {
        // The raw preference is read, but nothing depends on the result
        if (PreferenceReader.getInt("pref_use_raw_key") != 0) {
        }
        // The cast throws ClassCastException unless the object passed as a also implements
        // PreferenceReader; w and a are the same instance after it.
        final PreferenceReader w = (PreferenceReader) a;
        w.set(FloatSettingKeys.e,2.1627E7f);
        w.set(FloatSettingKeys.f,24077120.0F);

        // Five camera defaults are set here, including CameraSettingKeys.ah, which the OnePlus2020
        // profile does not write.
        w.setDefault(CameraSettingKeys.ag, true);
        w.setDefault(CameraSettingKeys.ah, true);
        w.setDefault(CameraSettingKeys.ad, true);
        w.setDefault(CameraSettingKeys.an, true);
        w.setDefault(CameraSettingKeys.aa, true);

        a.set(CameraSettingKeys.a, 1);
        w.set(CameraSettingKeys.n, true);
        w.set(CameraSettingKeys.V, true);
        w.setOverride(CameraSettingKeys.p, true);
        // CameraSettingKeys.A is written false for this profile, whereas the OnePlus2020 profile
        // writes true.
        w.set(CameraSettingKeys.A, false);
        w.setOverride(CameraSettingKeys.B, true);
        w.setOverride(CameraSettingKeys.H, true);
        w.setOverride(CameraSettingKeys.N, true);
        w.setOverride(CameraSettingKeys.U, true);
        w.setOverride(CameraSettingKeys.af, true);
        w.setDefault(CameraSettingKeys.W, true);

        a.set(CameraSettingKeys.h, -1);
        // Only one zoom float is written, since ZoomSettingKeys.b is not set here, and
        // ZoomSettingKeys.f defaults to false in this profile.
        w.set(ZoomSettingKeys.a, 45f );
        w.setDefault(ZoomSettingKeys.c, true);
        w.setOverride(ZoomSettingKeys.d, true);
        w.setDefault(ZoomSettingKeys.f, false);
        w.setDefault( ZoomSettingKeys.e, true );

        w.setOverride(ShootingSettingKeys.z, true);
        a.set(ShootingSettingKeys.b, 240);
        w.setOverride(ShootingSettingKeys.p, false);
        w.set(ShootingSettingKeys.o, true);
        w.set(ShootingSettingKeys.n, true );
        w.setDefault(ShootingSettingKeys.l, true);
        w.setDefault(ShootingSettingKeys.m, false);
        w.setDefault(ShootingSettingKeys.y, true);
        w.setOverride(ShootingSettingKeys.j, false);
        w.setOverride(ShootingSettingKeys.q, true);
        w.setOverride(ShootingSettingKeys.s, true);
        a.set(ShootingSettingKeys.e, 300);
        w.setOverride(ShootingSettingKeys.u, false);
        w.setDefault(DefaultFlagKeys.b, false);

        // Read on every call, so VideoSettingKeys.C tracks the stored boolean rather than a
        // literal.
        final boolean c = PreferenceReader.getBoolean("pref_use_hdr_instant_key");
        w.setOverride(VideoSettingKeys.C, c);
        w.setOverride(VideoSettingKeys.L, true);
        w.setOverride(VideoSettingKeys.x, true);
        w.setOverride(VideoSettingKeys.K, false);
        w.setOverride(VideoSettingKeys.z, false);
        w.setOverride(VideoSettingKeys.G, false);
        w.setOverride(VideoSettingKeys.H, false);
        w.setOverride(VideoSettingKeys.y, true);
        w.setOverride(VideoSettingKeys.I, false);
        w.setOverride(VideoSettingKeys.J, false);
        a.set(VideoSettingKeys.j, 10);
        w.setOverride(VideoSettingKeys.E, true);
        a.set(VideoSettingKeys.k, 10);
        w.setOverride(VideoSettingKeys.l, true);
        w.setOverride(VideoSettingKeys.s, true);
        w.setDefault(VideoSettingKeys.B, true);
        w.setDefault(VideoSettingKeys.q, false);
        w.setDefault(VideoSettingKeys.n, true);
        w.setDefault(VideoSettingKeys.o, true);
        a.set(VideoSettingKeys.f, 5);
        a.set(VideoSettingKeys.h, 5);
        a.set(VideoSettingKeys.g, 5);
        a.set(VideoSettingKeys.M, "1");
        a.set(VideoSettingKeys.Q, "1");

        w.set(ColorSettingKey.d, false);

        // These exposure floats are the same literals as in the OnePlus2020 and SD855 profiles.
        w.set(ExposureSettingKeys.b, 24030000f);
        w.set(ExposureSettingKeys.c, 30096400f);

        w.setDefault(ExposureSettingKeys.e, true);
        w.setDefault(ExposureSettingKeys.f, true);

        w.setDefault(PixelBinningKeys.c, true);
        w.setDefault(PixelBinningKeys.e, true);
        w.setDefault(PixelBinningKeys.f, true);
        w.setDefault(PixelBinningKeys.j, false);
        w.setDefault(PixelBinningKeys.a, true);
        w.setDefault(PixelBinningKeys.l, true);
        w.setDefault(PixelBinningKeys.o, true );

        // Just the two burst overrides are written, so no value in this profile is read back
        // through f.
        w.setOverride(BurstSettingKeys.h, true);
        w.setOverride(BurstSettingKeys.i, true);

        w.set(ImageSettingKeys.c, 1f);
        w.set(ImageSettingKeys.d, 2f);

        w.setDefault(ImageSettingKeys.p, true);
        w.setDefault(ImageSettingKeys.q, true);
        w.setDefault(ImageSettingKeys.o, true);

        a.set(ImageSettingKeys.a, 5 );

        w.setOverride(ImageSettingKeys.e, true);
        w.setOverride(ImageSettingKeys.i, false);

        w.setDefault(ImageSettingKeys.l, true);

        w.setOverride(ImageSettingKeys.j, true);
        w.setOverride(ImageSettingKeys.k, true);

        w.setOverride(ImageSettingKeys.t, true);

        w.setOverride(AudioSettingKeys.c, false);

        w.setDefault(AudioSettingKeys.g, true );
        w.setDefault(AudioSettingKeys.f, true);

        w.setOverride(StringSettingKeys.b, true);
        a.set(StringSettingKeys.c, "1");

        w.setDefault(FlashSettingKeys.a, true );

        // All three focus values are false for this profile, the override included.
        w.setOverride( FocusSettingKeys.g, false);
        w.setDefault( FocusSettingKeys.f, false );
        w.setDefault( FocusSettingKeys.d, false );

        // The method returns nothing and keeps no state, so a repeat call writes the same values
        // again with fresh preference reads.
        w.setOverride(MiscSettingKey.a, false );
    }
}
