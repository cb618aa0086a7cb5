/*
 * Writes one fixed device profile into a settings store in a single call. The static
 * overrideDefaults receives the store as a SettingsWriter and casts the same object to
 * PreferenceReader, then issues a flat run of set, setDefault and setOverride calls grouped by key
 * family. Integer and String values go through the SettingsWriter reference and most float and
 * boolean values through the PreferenceReader one, but both point at one object, so the calls form
 * a single ordered sequence. Two values are not literals: one video override copies a stored
 * boolean preference, and one burst count is computed from another burst count read back through
 * the flags object f.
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

public final class isOnePlus2020 {

    /** Values for new OnePlus devices */
    public static void overrideDefaults(final SettingsWriter a, final ExperimentFlags f) {
        // The cast throws ClassCastException unless the object passed as a also implements
        // PreferenceReader, so callers must hand in a store of that type; from here on w and a are
        // the same instance.
        final PreferenceReader w = (PreferenceReader) a;
        // Both float keys get fixed literals; the first is in exponent form and equals 21627000.
        w.set(FloatSettingKeys.e,2.1627E7f);
        w.set(FloatSettingKeys.f,24077120.0F);

        w.setDefault(CameraSettingKeys.ag, true);
        w.setDefault(CameraSettingKeys.ad, true);
        w.setDefault(CameraSettingKeys.an, true);
        w.setDefault(CameraSettingKeys.aa, true);

        // Integer values are written through the SettingsWriter reference a rather than w, but
        // they land in the same object as the surrounding boolean writes.
        a.set(CameraSettingKeys.a, 1);
        w.set(CameraSettingKeys.n, true);
        w.set(CameraSettingKeys.V, true);
        w.setOverride(CameraSettingKeys.p, true);
        w.set(CameraSettingKeys.A, true);
        w.setOverride(CameraSettingKeys.B, true);
        w.setOverride(CameraSettingKeys.H, true);
        w.setOverride(CameraSettingKeys.N, true);
        w.setOverride(CameraSettingKeys.U, true);
        w.setOverride(CameraSettingKeys.af, true);
        w.setDefault(CameraSettingKeys.W, true);

        // A negative value is stored exactly as given; nothing in this method checks or clamps it.
        a.set(CameraSettingKeys.h, -1);
        w.set(ZoomSettingKeys.a, 45f );
        w.set(ZoomSettingKeys.b, 2.0F);
        w.setDefault(ZoomSettingKeys.c, true);
        w.setOverride(ZoomSettingKeys.d, true);
        w.setDefault(ZoomSettingKeys.f, true );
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

        // The preference is read again on every call, so VideoSettingKeys.C follows that stored
        // boolean while every other video flag in this group is a fixed literal.
        final boolean c = PreferenceReader.getBoolean("pref_use_hdr_instant_key");
        w.setOverride(VideoSettingKeys.C, c);
        w.setOverride(VideoSettingKeys.L, true);
        w.setOverride(VideoSettingKeys.x, true);
        w.setOverride(VideoSettingKeys.K, false);
        w.setOverride(VideoSettingKeys.z, false);
        w.setOverride(VideoSettingKeys.G, false);
        w.setOverride(VideoSettingKeys.H, false);
        w.setOverride(VideoSettingKeys.J, false);
        w.setOverride(VideoSettingKeys.y, false);
        w.setOverride(VideoSettingKeys.I, true);
        w.setOverride(VideoSettingKeys.N, false);
        w.setOverride(VideoSettingKeys.O, true);
        w.setOverride(VideoSettingKeys.P, false);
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
        // The two String values that close the video group go through a, like the other
        // non-boolean values.
        a.set(VideoSettingKeys.M, "1");
        a.set(VideoSettingKeys.Q, "1");

        w.set(ColorSettingKey.d, false);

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


        w.setOverride(BurstSettingKeys.h, true);
        w.setOverride(BurstSettingKeys.i, true);
        // Keep this write above the derived line, which reads the key back through f. If f reports
        // the value just stored, BurstSettingKeys.a becomes 32 * 7 = 224. The read value is cast
        // to Integer and unboxed for the multiplication, so a non-Integer value fails with
        // ClassCastException and a null value with NullPointerException.
        a.set(BurstSettingKeys.b, 32);
        // Derived from the value just written for BurstSettingKeys.b
        a.set(BurstSettingKeys.a, (Integer) f.get(BurstSettingKeys.b).getValue() * 7);
        // The remaining burst counts are plain literals and do not depend on f.
        a.set(BurstSettingKeys.c, 32);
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

        // This family mixes a boolean override with a String value; the String goes through a, as
        // the other non-boolean values do.
        w.setOverride(StringSettingKeys.b, true);
        a.set(StringSettingKeys.c, "1");

        w.setDefault(FlashSettingKeys.a, true );

        w.setOverride(FocusSettingKeys.g, true);
        w.setDefault( FocusSettingKeys.f, true );
        w.setDefault( FocusSettingKeys.d, false );

        // The method returns nothing and keeps no state of its own, so calling it again repeats
        // the same writes with a fresh read of the HDR preference.
        w.setOverride(MiscSettingKey.a, false );
    }
}
