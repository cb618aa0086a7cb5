package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class BurstSettingKeys {
    public static final IntSettingKey a = new IntSettingKey("BurstSettingKeys.a");
    public static final IntSettingKey b = new IntSettingKey("BurstSettingKeys.b");
    public static final IntSettingKey burstBufferSize = new IntSettingKey("BurstSettingKeys.burstBufferSize");
    public static final IntSettingKey burstEndDelay = new IntSettingKey("BurstSettingKeys.burstEndDelay");
    public static final IntSettingKey burstFrameCount = new IntSettingKey("BurstSettingKeys.burstFrameCount");
    public static final IntSettingKey burstFrameDelay = new IntSettingKey("BurstSettingKeys.burstFrameDelay");
    public static final IntSettingKey burstLimit = new IntSettingKey("BurstSettingKeys.burstLimit");
    public static final IntSettingKey burstLimitTimer = new IntSettingKey("BurstSettingKeys.burstLimitTimer");
    public static final IntSettingKey burstQueueSize = new IntSettingKey("BurstSettingKeys.burstQueueSize");
    public static final IntSettingKey burstStartDelay = new IntSettingKey("BurstSettingKeys.burstStartDelay");
    public static final IntSettingKey c = new IntSettingKey("BurstSettingKeys.c");
    public static final IntSettingKey e = new IntSettingKey("BurstSettingKeys.e");
    public static final IntSettingKey f = new IntSettingKey("BurstSettingKeys.f");
    public static final IntSettingKey g = new IntSettingKey("BurstSettingKeys.g");
    public static final IntSettingKey h = new IntSettingKey("BurstSettingKeys.h");
    public static final IntSettingKey i = new IntSettingKey("BurstSettingKeys.i");
}
