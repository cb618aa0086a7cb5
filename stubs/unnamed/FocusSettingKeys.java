package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class FocusSettingKeys {
    public static final SettingKey d = new SettingKey("FocusSettingKeys.d");
    public static final SettingKey dngPreferred = new SettingKey("FocusSettingKeys.dngPreferred");
    public static final SettingKey f = new SettingKey("FocusSettingKeys.f");
    public static final SettingKey g = new SettingKey("FocusSettingKeys.g");
    public static final SettingKey jpegEncodingMode = new SettingKey("FocusSettingKeys.jpegEncodingMode");
    public static final SettingKey manualFocusControl = new SettingKey("FocusSettingKeys.manualFocusControl");
}
