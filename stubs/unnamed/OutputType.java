package unnamed;

// Stand-in for the host app's shot output types.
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
