package unnamed;

// Stand-in for the host app's editor of setting values.
public interface SettingsEditor {
    void set(SettingKey key, Object value);
}
