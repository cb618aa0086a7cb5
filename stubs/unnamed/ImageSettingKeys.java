package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class ImageSettingKeys {
    public static final SettingKey a = new SettingKey("ImageSettingKeys.a");
    public static final SettingKey bt601Processing = new SettingKey("ImageSettingKeys.bt601Processing");
    public static final SettingKey c = new SettingKey("ImageSettingKeys.c");
    public static final SettingKey d = new SettingKey("ImageSettingKeys.d");
    public static final SettingKey directCompression = new SettingKey("ImageSettingKeys.directCompression");
    public static final SettingKey e = new SettingKey("ImageSettingKeys.e");
    public static final SettingKey edgeFilterLevel = new SettingKey("ImageSettingKeys.edgeFilterLevel");
    public static final SettingKey edgeOverride = new SettingKey("ImageSettingKeys.edgeOverride");
    public static final SettingKey edgeOverwrite = new SettingKey("ImageSettingKeys.edgeOverwrite");
    public static final SettingKey edgeQuality = new SettingKey("ImageSettingKeys.edgeQuality");
    public static final SettingKey extendedColors = new SettingKey("ImageSettingKeys.extendedColors");
    public static final SettingKey i = new SettingKey("ImageSettingKeys.i");
    public static final SettingKey imageIndexing = new SettingKey("ImageSettingKeys.imageIndexing");
    public static final SettingKey imageMotionTracking = new SettingKey("ImageSettingKeys.imageMotionTracking");
    public static final SettingKey imageQueueSize = new SettingKey("ImageSettingKeys.imageQueueSize");
    public static final SettingKey j = new SettingKey("ImageSettingKeys.j");
    public static final SettingKey k = new SettingKey("ImageSettingKeys.k");
    public static final SettingKey l = new SettingKey("ImageSettingKeys.l");
    public static final SettingKey noiseReduction = new SettingKey("ImageSettingKeys.noiseReduction");
    public static final SettingKey o = new SettingKey("ImageSettingKeys.o");
    public static final SettingKey p = new SettingKey("ImageSettingKeys.p");
    public static final SettingKey q = new SettingKey("ImageSettingKeys.q");
    public static final SettingKey t = new SettingKey("ImageSettingKeys.t");
    public static final SettingKey videoToJpeg = new SettingKey("ImageSettingKeys.videoToJpeg");
}
