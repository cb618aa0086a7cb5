package unnamed;

// Stand-in for the host app's shot output types (onYuvFrame's tags rely on YUV, RGB, RGB_HW at ordinals 2, 3, 4).
public enum OutputType {
    POSTVIEW,
    JPEG,
    YUV,
    RGB,
    RGB_HW,
    MERGED_PD,
    MUTABLE_MERGED_RAW,
    MERGED_RAW,
    MERGED_DNG
}
