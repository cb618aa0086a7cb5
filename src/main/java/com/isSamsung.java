/*
 * Writes one fixed device profile into a settings store in a single call to the static
 * overrideDefaults. It uses two views of one object: the SettingsWriter passed as a for integer
 * and String values, and w, the same object cast to PreferenceReader, for most boolean and float
 * values. Keys are written family by family, camera first and focus last. One video override
 * copies a stored boolean preference, and one burst count is derived from another read back
 * through the flags object f. The burst counts and the exposure floats written here are smaller
 * than in the other device profiles.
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

public final class isSamsung {

    /** Values for Samsung devices */
    public static void overrideDefaults(final SettingsWriter a, final ExperimentFlags f) {
        // The cast throws ClassCastException unless the object passed as a also implements
        // PreferenceReader; w and a then refer to one instance.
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
        // Only one zoom float is set; ZoomSettingKeys.b is not written by this profile.
        w.set(ZoomSettingKeys.a, 45f );
        w.setDefault(ZoomSettingKeys.c, true);
        w.setOverride(ZoomSettingKeys.d, true);
        w.setDefault(ZoomSettingKeys.e, true);
        w.setDefault(ZoomSettingKeys.f, true);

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

        // The preference is read on every call, so VideoSettingKeys.C follows the stored boolean.
        final boolean c = PreferenceReader.getBoolean("pref_use_hdr_instant_key");
        w.setOverride(VideoSettingKeys.C, c);
        w.setOverride(VideoSettingKeys.L, false);
        w.setOverride(VideoSettingKeys.x, false);
        w.setOverride(VideoSettingKeys.K, true);
        w.setOverride(VideoSettingKeys.z, false);
        w.setOverride(VideoSettingKeys.G, false);
        w.setOverride(VideoSettingKeys.H, false);
        w.setOverride(VideoSettingKeys.y, false);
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
        // VideoSettingKeys.M gets a String value, but Q is not written by this profile.
        a.set(VideoSettingKeys.M, "1");

        w.set(ColorSettingKey.d, false);

        // Both exposure floats get the same literal, 10841788 in exponent form.
        w.set(ExposureSettingKeys.b, 1.0841788E7f);
        w.set(ExposureSettingKeys.c, 1.0841788E7f);

        w.setDefault(ExposureSettingKeys.e, true);
        w.setDefault(ExposureSettingKeys.f, true);

        w.setDefault(PixelBinningKeys.c, true);
        w.setDefault(PixelBinningKeys.e, true);
        w.setDefault(PixelBinningKeys.f, true);
        w.setDefault(PixelBinningKeys.j, false);
        w.setDefault(PixelBinningKeys.a, true);
        w.setDefault(PixelBinningKeys.l, true);
        w.setDefault(PixelBinningKeys.o, true );

        w.setOverride(BurstSettingKeys.h, true);
        w.setOverride(BurstSettingKeys.i, true);
        // Keep this write above the derived line, which reads it back through f. If f reports the
        // 10 just stored, BurstSettingKeys.a becomes 10 * 4 = 40. The Integer cast and the
        // unboxing throw if the read value is of another type or null.
        a.set(BurstSettingKeys.b, 10);
        // Derived from the value just written for BurstSettingKeys.b
        a.set(BurstSettingKeys.a, (Integer) f.get(BurstSettingKeys.b).getValue() * 4);
        // BurstSettingKeys.c is a literal 20, independent of the derived count above it.
        a.set(BurstSettingKeys.c, 20);
        a.set(BurstSettingKeys.g, 0);
        a.set(BurstSettingKeys.f, 0);
        a.set(BurstSettingKeys.e, 0);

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

        // All three focus values, the override included, are false here.
        w.setOverride(FocusSettingKeys.g, false);
        w.setDefault(FocusSettingKeys.f, false);
        w.setDefault(FocusSettingKeys.d, false);

        // The method returns nothing and keeps no state, so each call repeats the same writes with
        // a fresh read of the HDR preference.
        w.setOverride(MiscSettingKey.a, false);
    }
}
