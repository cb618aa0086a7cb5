package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class StringSettingKeys {
    public static final SettingKey b = new SettingKey("StringSettingKeys.b");
    public static final SettingKey c = new SettingKey("StringSettingKeys.c");
    public static final SettingKey preferenceReset = new SettingKey("StringSettingKeys.preferenceReset");
    public static final SettingKey zoomCorrection = new SettingKey("StringSettingKeys.zoomCorrection");
}
