package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class ColorSettingKey {
    public static final SettingKey colorAdjustment = new SettingKey("ColorSettingKey.colorAdjustment");
    public static final SettingKey d = new SettingKey("ColorSettingKey.d");
}
