package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class ExposureSettingKeys {
    public static final SettingKey b = new SettingKey("ExposureSettingKeys.b");
    public static final SettingKey c = new SettingKey("ExposureSettingKeys.c");
    public static final SettingKey e = new SettingKey("ExposureSettingKeys.e");
    public static final SettingKey exposureBitrate = new SettingKey("ExposureSettingKeys.exposureBitrate");
    public static final SettingKey f = new SettingKey("ExposureSettingKeys.f");
    public static final SettingKey highExposureBitrate = new SettingKey("ExposureSettingKeys.highExposureBitrate");
    public static final SettingKey screenBrightnessCorrection = new SettingKey("ExposureSettingKeys.screenBrightnessCorrection");
    public static final SettingKey whiteBalanceLimit = new SettingKey("ExposureSettingKeys.whiteBalanceLimit");
}
