/*
 * Checks what the device profiles write into a PreferenceReader. A helper runs each profile on a
 * fresh store and checks one key, so one test covers every profile running to the end. The other
 * tests run profiles on this class's store and read keys written by several profiles. They also
 * cover the override-over-value-over-default order, a value derived from one just written, and
 * stored preferences reaching the written values.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import java.util.function.BiConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BurstSettingKeys;
import unnamed.CameraSettingKeys;
import unnamed.ExperimentFlags;
import unnamed.PreferenceReader;
import unnamed.SettingKey;
import unnamed.SettingsWriter;
import unnamed.ShootingSettingKeys;
import unnamed.VideoSettingKeys;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty store.
     */
    private final PreferenceReader store = new PreferenceReader();

    private Object read(SettingKey key) {
        return store.get(key).getValue();
    }

    /**
     * The same store goes in as both arguments, as Example passes it, so writes through either
     * interface are read from one place.
     */
    private static void writes(BiConsumer<SettingsWriter, ExperimentFlags> profile, SettingKey key, Object value) {
        PreferenceReader each = new PreferenceReader();
        profile.accept(each, each);
        assertEquals(value, each.get(key).getValue());
    }

    @Test
    public void everyProfileRunsToTheEnd() {
        // A profile that throws partway fails here. Most profiles leave -1 in the checked key, and
        // among these isAsus2019 alone writes 5120 to h.
        writes(isDefaults::overrideDefaults, CameraSettingKeys.h, -1);
        writes(isAsus2019::overrideDefaults, CameraSettingKeys.h, 5120);
        writes(isOnePlus2016::overrideDefaults, CameraSettingKeys.h, -1);
        writes(isOnePlus2019::overrideDefaults, CameraSettingKeys.h, -1);
        writes(isOnePlus2020::overrideDefaults, CameraSettingKeys.h, -1);
        writes(isSD845::overrideDefaults, CameraSettingKeys.h, -1);
        writes(isSD855::overrideDefaults, CameraSettingKeys.h, -1);
        writes(isSamsung::overrideDefaults, CameraSettingKeys.h, -1);
        writes(isSamsung2020::overrideDefaults, CameraSettingKeys.jpegCompression, -1);
        writes(isXiaomi::overrideDefaults, CameraSettingKeys.jpegCompression, -1);
        writes(isXiaomi2018::overrideDefaults, CameraSettingKeys.jpegCompression, -1);
        writes(isXiaomi2020::overrideDefaults, CameraSettingKeys.jpegCompression, -1);
    }

    @Test
    public void putFamilyIsReadable() {
        isOnePlus2019.overrideDefaults(store, store);
        assertEquals(240, read(ShootingSettingKeys.b));
        assertEquals(true, read(CameraSettingKeys.ag));
        assertEquals(false, read(ShootingSettingKeys.p));
        // isEnabled is true only for a value equal to Boolean.TRUE, so p reading false counts as
        // disabled.
        assertTrue(store.isEnabled(CameraSettingKeys.ag));
        assertFalse(store.isEnabled(ShootingSettingKeys.p));
    }

    @Test
    public void setFamilyIsReadable() {
        isSD855.overrideDefaults(store, store);
        assertEquals(240, read(ShootingSettingKeys.b));
        assertEquals(true, read(CameraSettingKeys.ag));
        assertEquals(false, read(ShootingSettingKeys.p));
        // 35f is boxed as a Float, so the expected value needs the f suffix to be equal to it.
        assertEquals(35f, read(VideoSettingKeys.p));
    }

    @Test
    public void flagFamilyIsReadable() {
        isXiaomi2018.overrideDefaults(store, store);
        assertEquals(300, read(ShootingSettingKeys.shootingInterval));
        assertEquals(false, read(ShootingSettingKeys.luminanceAdjustment));
        assertEquals(true, read(ShootingSettingKeys.shakeFix));
    }

    @Test
    public void overrideBeatsValueBeatsDefault() {
        store.putDefault(CameraSettingKeys.ag, 1);
        store.put(CameraSettingKeys.ag, 2);
        assertEquals(2, read(CameraSettingKeys.ag));
        store.putEnabled(CameraSettingKeys.ag, 3);
        store.putDefault(CameraSettingKeys.ag, 4);
        store.put(CameraSettingKeys.ag, 5);
        assertEquals(3, read(CameraSettingKeys.ag));
    }

    @Test
    public void burstSizeIsDerivedFromTheValueJustWritten() {
        // Reads b as 32 and a as 224 after this profile alone.
        isOnePlus2020.overrideDefaults(store, store);
        assertEquals(32, read(BurstSettingKeys.b));
        assertEquals(224, read(BurstSettingKeys.a));
        // isXiaomi2020 runs on the store the first profile already filled, and its burstBufferSize
        // also reads 224.
        isXiaomi2020.overrideDefaults(store, store);
        assertEquals(224, read(BurstSettingKeys.burstBufferSize));
    }

    @Test
    public void storedPreferencesReachTheWrittenValues() {
        // Committed synchronously before the profiles run, so all three can read the stored
        // values; each checked key then reads true.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_use_hdr_instant_key", "true").putString("pref_pixel_binning_key", "1").commit();
        isOnePlus2020.overrideDefaults(store, store);
        isXiaomi2020.overrideDefaults(store, store);
        isAsus2019.overrideDefaults(store, store);
        assertEquals(true, read(VideoSettingKeys.C));
        assertEquals(true, read(VideoSettingKeys.instantHdr));
        assertEquals(true, read(CameraSettingKeys.A));
    }
}
