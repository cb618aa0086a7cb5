package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class FloatSettingKeys {
    public static final SettingKey bitrate = new SettingKey("FloatSettingKeys.bitrate");
    public static final SettingKey e = new SettingKey("FloatSettingKeys.e");
    public static final SettingKey f = new SettingKey("FloatSettingKeys.f");
    public static final SettingKey highBitrate = new SettingKey("FloatSettingKeys.highBitrate");
}
