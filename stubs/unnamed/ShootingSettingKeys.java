package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class ShootingSettingKeys {
    public static final SettingKey b = new SettingKey("ShootingSettingKeys.b");
    public static final SettingKey e = new SettingKey("ShootingSettingKeys.e");
    public static final SettingKey extendedExposure = new SettingKey("ShootingSettingKeys.extendedExposure");
    public static final SettingKey fastAstro = new SettingKey("ShootingSettingKeys.fastAstro");
    public static final SettingKey j = new SettingKey("ShootingSettingKeys.j");
    public static final SettingKey l = new SettingKey("ShootingSettingKeys.l");
    public static final SettingKey luminanceAdjustment = new SettingKey("ShootingSettingKeys.luminanceAdjustment");
    public static final SettingKey m = new SettingKey("ShootingSettingKeys.m");
    public static final SettingKey n = new SettingKey("ShootingSettingKeys.n");
    public static final SettingKey newestScriptVersion = new SettingKey("ShootingSettingKeys.newestScriptVersion");
    public static final SettingKey o = new SettingKey("ShootingSettingKeys.o");
    public static final SettingKey p = new SettingKey("ShootingSettingKeys.p");
    public static final SettingKey previewDuringProcessing = new SettingKey("ShootingSettingKeys.previewDuringProcessing");
    public static final SettingKey q = new SettingKey("ShootingSettingKeys.q");
    public static final SettingKey s = new SettingKey("ShootingSettingKeys.s");
    public static final SettingKey shakeFix = new SettingKey("ShootingSettingKeys.shakeFix");
    public static final SettingKey shootingInterval = new SettingKey("ShootingSettingKeys.shootingInterval");
    public static final SettingKey shutterSpeed = new SettingKey("ShootingSettingKeys.shutterSpeed");
    public static final SettingKey smartNoiseReduction = new SettingKey("ShootingSettingKeys.smartNoiseReduction");
    public static final SettingKey smoothEdgeFilter = new SettingKey("ShootingSettingKeys.smoothEdgeFilter");
    public static final SettingKey smoothLensPositioning = new SettingKey("ShootingSettingKeys.smoothLensPositioning");
    public static final SettingKey u = new SettingKey("ShootingSettingKeys.u");
    public static final SettingKey y = new SettingKey("ShootingSettingKeys.y");
    public static final SettingKey yuvBurst = new SettingKey("ShootingSettingKeys.yuvBurst");
    public static final SettingKey yuvDenoiseDisabled = new SettingKey("ShootingSettingKeys.yuvDenoiseDisabled");
    public static final SettingKey z = new SettingKey("ShootingSettingKeys.z");
}
