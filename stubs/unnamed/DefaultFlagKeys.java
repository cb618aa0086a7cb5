package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class DefaultFlagKeys {
    public static final SettingKey b = new SettingKey("DefaultFlagKeys.b");
    public static final SettingKey legacyMode = new SettingKey("DefaultFlagKeys.legacyMode");
}
