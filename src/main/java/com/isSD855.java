/*
 * Applies a fixed device profile to a settings store in one call to the static overrideDefaults,
 * writing key by key in family order through two views of one object: the SettingsWriter passed as
 * a and its PreferenceReader cast w. One extra float is written after a further cast of a to
 * SettingsEditor, near the end. The object passed in must therefore implement SettingsWriter,
 * PreferenceReader and SettingsEditor, or the method stops with ClassCastException after the
 * earlier writes have already been made. One video override copies a stored boolean preference,
 * and one burst count is computed from another that is read back through the flags object f.
 */
package com;

import unnamed.FloatSettingKeys;
import unnamed.ShootingSettingKeys;
import unnamed.DefaultFlagKeys;
import unnamed.FlashSettingKeys;
import unnamed.ZoomSettingKeys;
import unnamed.ExperimentFlags;
import unnamed.SettingsWriter;
import unnamed.SettingsEditor;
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

public final class isSD855 {

    /** Values for SD855 devices */
    public static void overrideDefaults(final SettingsWriter a, final ExperimentFlags f) {
        // Throws ClassCastException unless the object passed as a also implements
        // PreferenceReader; w and a are the same instance afterwards.
        final PreferenceReader w = (PreferenceReader) a;
        w.set(FloatSettingKeys.e,2.1627E7f);
        w.set(FloatSettingKeys.f,24077120.0F);

        w.setDefault(CameraSettingKeys.ag, true);
        w.setDefault(CameraSettingKeys.ah, true);
        w.setDefault(CameraSettingKeys.ad, true);
        w.setDefault(CameraSettingKeys.an, true);
        w.setDefault(CameraSettingKeys.aa, true);

        a.set(CameraSettingKeys.a, 1);
        w.set(CameraSettingKeys.n, true);
        w.set(CameraSettingKeys.V, true);
        w.setOverride(CameraSettingKeys.p, true);
        w.set(CameraSettingKeys.A, false);
        w.setOverride(CameraSettingKeys.B, true);
        w.setOverride(CameraSettingKeys.H, true);
        w.setOverride(CameraSettingKeys.N, true);
        w.setOverride(CameraSettingKeys.U, true);
        w.setOverride(CameraSettingKeys.af, true);
        w.setDefault(CameraSettingKeys.W, true);

        a.set(CameraSettingKeys.h, -1);
        // Both zoom floats are written here, 45 and 2.
        w.set(ZoomSettingKeys.a, 45f);
        w.set(ZoomSettingKeys.b, 2.0F);
        w.setDefault(ZoomSettingKeys.c, true);
        w.setOverride(ZoomSettingKeys.d, true);
        w.setDefault(ZoomSettingKeys.f, true);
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

        // The preference is read on every call and copied straight into the VideoSettingKeys.C
        // override.
        final boolean c = PreferenceReader.getBoolean("pref_use_hdr_instant_key");
        w.setOverride(VideoSettingKeys.C, c);
        w.setOverride(VideoSettingKeys.L, true);
        w.setOverride(VideoSettingKeys.x, true);
        w.setOverride(VideoSettingKeys.K, false);
        w.setOverride(VideoSettingKeys.z, false);
        w.setOverride(VideoSettingKeys.G, true);
        w.setOverride(VideoSettingKeys.H, true);
        w.setOverride(VideoSettingKeys.y, true);
        w.setOverride(VideoSettingKeys.I, true);
        w.setOverride(VideoSettingKeys.J, true);

        // Both j and k get 11 here; further down, f gets 7 while h and g stay at 5.
        a.set(VideoSettingKeys.j, 11);
        w.setOverride(VideoSettingKeys.E, true);
        a.set(VideoSettingKeys.k, 11);
        w.setOverride(VideoSettingKeys.l, true);
        w.setOverride(VideoSettingKeys.s, true);
        w.setDefault(VideoSettingKeys.B, true);
        w.setDefault(VideoSettingKeys.q, false);
        w.setDefault(VideoSettingKeys.n, true);
        w.setDefault(VideoSettingKeys.o, true);
        a.set(VideoSettingKeys.f, 7);
        a.set(VideoSettingKeys.h, 5);
        a.set(VideoSettingKeys.g, 5);

        w.set(ColorSettingKey.d, false);

        w.set(ExposureSettingKeys.b, 24030000f);
        w.set(ExposureSettingKeys.c, 30096400f);

        // ExposureSettingKeys.e defaults to false in this profile, while f defaults to true.
        w.setDefault(ExposureSettingKeys.e, false);
        w.setDefault(ExposureSettingKeys.f, true);

        w.setDefault(PixelBinningKeys.c, true);
        w.setDefault(PixelBinningKeys.e, true);
        w.setDefault(PixelBinningKeys.f, true);
        w.setDefault(PixelBinningKeys.j, false);
        w.setDefault(PixelBinningKeys.a, true);
        w.setDefault(PixelBinningKeys.l, true);
        w.setDefault(PixelBinningKeys.o, true );

        w.setOverride(BurstSettingKeys.h, true);
        // Keep this write above the derived line, which reads it back through f. If f reports the
        // 32 just stored, BurstSettingKeys.a becomes 32 * 7 = 224. The Integer cast and the
        // unboxing fail with ClassCastException or NullPointerException if the read value is of
        // another type or null.
        a.set(BurstSettingKeys.b, 32);
        // Derived from the value just written for BurstSettingKeys.b
        a.set(BurstSettingKeys.a, (Integer) f.get(BurstSettingKeys.b).getValue() * 7);
        a.set(BurstSettingKeys.c, 32);
        a.set(BurstSettingKeys.g, 0);
        a.set(BurstSettingKeys.f, 0);
        a.set(BurstSettingKeys.e, 0);
        // This override comes after the burst counts here rather than beside BurstSettingKeys.h.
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

        ((SettingsEditor) a).set(VideoSettingKeys.p, 35f);

        // The SettingsEditor write just above is the only call made through that interface. The
        // focus override and the first focus default are true in this profile.
        w.setOverride(FocusSettingKeys.g, true);
        w.setDefault( FocusSettingKeys.f, true );
        w.setDefault( FocusSettingKeys.d, false );

        // The method returns nothing and holds no state, so a repeat call redoes every write,
        // including the SettingsEditor one.
        w.setOverride(MiscSettingKey.a, false );
    }
}
