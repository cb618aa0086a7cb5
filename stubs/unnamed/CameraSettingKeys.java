package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class CameraSettingKeys {
    public static final SettingKey A = new SettingKey("CameraSettingKeys.A");
    public static final SettingKey B = new SettingKey("CameraSettingKeys.B");
    public static final SettingKey H = new SettingKey("CameraSettingKeys.H");
    public static final SettingKey N = new SettingKey("CameraSettingKeys.N");
    public static final SettingKey U = new SettingKey("CameraSettingKeys.U");
    public static final SettingKey V = new SettingKey("CameraSettingKeys.V");
    public static final SettingKey W = new SettingKey("CameraSettingKeys.W");
    public static final SettingKey a = new SettingKey("CameraSettingKeys.a");
    public static final SettingKey aa = new SettingKey("CameraSettingKeys.aa");
    public static final SettingKey ad = new SettingKey("CameraSettingKeys.ad");
    public static final SettingKey af = new SettingKey("CameraSettingKeys.af");
    public static final SettingKey ag = new SettingKey("CameraSettingKeys.ag");
    public static final SettingKey ah = new SettingKey("CameraSettingKeys.ah");
    public static final SettingKey an = new SettingKey("CameraSettingKeys.an");
    public static final SettingKey bayerRawOutput = new SettingKey("CameraSettingKeys.bayerRawOutput");
    public static final SettingKey burstMode = new SettingKey("CameraSettingKeys.burstMode");
    public static final SettingKey enhancedCapture = new SettingKey("CameraSettingKeys.enhancedCapture");
    public static final SettingKey enhancedProcessing = new SettingKey("CameraSettingKeys.enhancedProcessing");
    public static final SettingKey h = new SettingKey("CameraSettingKeys.h");
    public static final SettingKey heuristicEvAdjustmentDisabled = new SettingKey("CameraSettingKeys.heuristicEvAdjustmentDisabled");
    public static final SettingKey intervalometerEnabled = new SettingKey("CameraSettingKeys.intervalometerEnabled");
    public static final SettingKey intervalometerRate = new SettingKey("CameraSettingKeys.intervalometerRate");
    public static final SettingKey jpegCompression = new SettingKey("CameraSettingKeys.jpegCompression");
    public static final SettingKey limitedNoiseReduction = new SettingKey("CameraSettingKeys.limitedNoiseReduction");
    public static final SettingKey limitedShutterLag = new SettingKey("CameraSettingKeys.limitedShutterLag");
    public static final SettingKey luxFilter = new SettingKey("CameraSettingKeys.luxFilter");
    public static final SettingKey motionTrackingDisabled = new SettingKey("CameraSettingKeys.motionTrackingDisabled");
    public static final SettingKey n = new SettingKey("CameraSettingKeys.n");
    public static final SettingKey nativeYuvCallbacks = new SettingKey("CameraSettingKeys.nativeYuvCallbacks");
    public static final SettingKey optimizedVhdrFilter = new SettingKey("CameraSettingKeys.optimizedVhdrFilter");
    public static final SettingKey p = new SettingKey("CameraSettingKeys.p");
    public static final SettingKey rawShooting = new SettingKey("CameraSettingKeys.rawShooting");
    public static final SettingKey silentShutter = new SettingKey("CameraSettingKeys.silentShutter");
    public static final SettingKey zeroShutterLag = new SettingKey("CameraSettingKeys.zeroShutterLag");
}
