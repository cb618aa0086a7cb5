package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class MiscSettingKey {
    public static final SettingKey a = new SettingKey("MiscSettingKey.a");
    public static final SettingKey nightSightEisBoost = new SettingKey("MiscSettingKey.nightSightEisBoost");
}
