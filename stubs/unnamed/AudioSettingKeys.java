package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class AudioSettingKeys {
    public static final SettingKey HDR_ENABLED = new SettingKey("AudioSettingKeys.HDR_ENABLED");
    public static final SettingKey c = new SettingKey("AudioSettingKeys.c");
    public static final SettingKey f = new SettingKey("AudioSettingKeys.f");
    public static final SettingKey g = new SettingKey("AudioSettingKeys.g");
    public static final SettingKey hdAudio = new SettingKey("AudioSettingKeys.hdAudio");
    public static final SettingKey stockResampling = new SettingKey("AudioSettingKeys.stockResampling");
    public static final SettingKey zoomRecording = new SettingKey("AudioSettingKeys.zoomRecording");
}
