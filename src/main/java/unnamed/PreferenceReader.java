package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings store the profiles write into: per key a value, a default and an override. A read
 * answers the override, else the value, else the default. The static reads go to the app's stored
 * preferences through libPatcher.
 */
public class PreferenceReader implements SettingsWriter, SettingsEditor, ExperimentFlags {
    private final Map<SettingKey, Object> values = new HashMap<>();
    private final Map<SettingKey, Object> defaults = new HashMap<>();
    private final Map<SettingKey, Object> overrides = new HashMap<>();

    public void put(SettingKey key, Object value) {
        values.put(key, value);
    }

    public void set(SettingKey key, Object value) {
        values.put(key, value);
    }

    public void putInt(SettingKey key, Object value) {
        values.put(key, value);
    }

    public void putDefault(SettingKey key, Object value) {
        defaults.put(key, value);
    }

    public void setDefault(SettingKey key, Object value) {
        defaults.put(key, value);
    }

    public void putFlag(SettingKey key, Object value) {
        defaults.put(key, value);
    }

    public void putEnabled(SettingKey key, Object value) {
        overrides.put(key, value);
    }

    public void setOverride(SettingKey key, Object value) {
        overrides.put(key, value);
    }

    public void putToggle(SettingKey key, Object value) {
        overrides.put(key, value);
    }

    public Value get(SettingKey key) {
        Object value = overrides.getOrDefault(key, values.getOrDefault(key, defaults.get(key)));
        return () -> value;
    }

    public boolean isEnabled(SettingKey key) {
        return Boolean.TRUE.equals(get(key).getValue());
    }

    public static int getInt(String key) {
        return new libPatcher().getInt(key);
    }

    public static boolean getBoolean(String key) {
        return new libPatcher().getBoolean(key);
    }

    public static boolean readBoolean(String key) {
        return getBoolean(key);
    }
}
