package unnamed;

// Stand-in for the host app's reader of setting values (its experiment flags).
public interface ExperimentFlags {
    boolean isEnabled(SettingKey key);

    Value get(SettingKey key);

    interface Value {
        Object getValue();
    }
}
