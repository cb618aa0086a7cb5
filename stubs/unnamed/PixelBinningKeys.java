package unnamed;

// Stand-in for the host app's holder of setting keys.
public final class PixelBinningKeys {
    public static final SettingKey a = new SettingKey("PixelBinningKeys.a");
    public static final SettingKey autoWhiteBalanceDisabled = new SettingKey("PixelBinningKeys.autoWhiteBalanceDisabled");
    public static final SettingKey c = new SettingKey("PixelBinningKeys.c");
    public static final SettingKey e = new SettingKey("PixelBinningKeys.e");
    public static final SettingKey f = new SettingKey("PixelBinningKeys.f");
    public static final SettingKey hdrPlusLimitDisabled = new SettingKey("PixelBinningKeys.hdrPlusLimitDisabled");
    public static final SettingKey j = new SettingKey("PixelBinningKeys.j");
    public static final SettingKey keepPixelBinning = new SettingKey("PixelBinningKeys.keepPixelBinning");
    public static final SettingKey l = new SettingKey("PixelBinningKeys.l");
    public static final SettingKey o = new SettingKey("PixelBinningKeys.o");
    public static final SettingKey pixelBinning = new SettingKey("PixelBinningKeys.pixelBinning");
    public static final SettingKey uhdVideo = new SettingKey("PixelBinningKeys.uhdVideo");
    public static final SettingKey whiteBalanceDown = new SettingKey("PixelBinningKeys.whiteBalanceDown");
    public static final SettingKey whiteBalanceUp = new SettingKey("PixelBinningKeys.whiteBalanceUp");
}
