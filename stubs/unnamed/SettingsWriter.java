package unnamed;

// Stand-in for the host app's writer of setting values.
public interface SettingsWriter {
    void put(SettingKey key, Object value);

    void set(SettingKey key, Object value);

    void putInt(SettingKey key, Object value);
}
