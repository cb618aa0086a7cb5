package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class ZoomSettingKeys {
    public static final SettingKey a = new SettingKey("ZoomSettingKeys.a");
    public static final SettingKey b = new SettingKey("ZoomSettingKeys.b");
    public static final SettingKey c = new SettingKey("ZoomSettingKeys.c");
    public static final SettingKey d = new SettingKey("ZoomSettingKeys.d");
    public static final SettingKey digitalZoom = new SettingKey("ZoomSettingKeys.digitalZoom");
    public static final SettingKey e = new SettingKey("ZoomSettingKeys.e");
    public static final SettingKey f = new SettingKey("ZoomSettingKeys.f");
    public static final SettingKey motionCancel = new SettingKey("ZoomSettingKeys.motionCancel");
    public static final SettingKey volumeKeyTrigger = new SettingKey("ZoomSettingKeys.volumeKeyTrigger");
    public static final SettingKey zoomEasing = new SettingKey("ZoomSettingKeys.zoomEasing");
    public static final SettingKey zoomLimit = new SettingKey("ZoomSettingKeys.zoomLimit");
    public static final SettingKey zoomStep = new SettingKey("ZoomSettingKeys.zoomStep");
}
