package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class FlashSettingKeys {
    public static final SettingKey a = new SettingKey("FlashSettingKeys.a");
    public static final SettingKey autoFlash = new SettingKey("FlashSettingKeys.autoFlash");
}
