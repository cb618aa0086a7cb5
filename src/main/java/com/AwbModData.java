/*
 * Holds white-balance calibration constants as public static fields: three scalar GRGB values and
 * many pairs of float arrays, one named R_G and one named B_G, under the same prefix. The class
 * declares no methods, so every lookup and every pairing happens in the code that reads these
 * fields. Each R_G array has the same length as its B_G partner, so an index that is valid in one
 * is valid in the other. None of the fields is final, so any code that can see the class can
 * replace an array or overwrite its elements.
 */
package com;

public class AwbModData {
    /**
     * A neutral ratio of 1.0. The two 2019 values below differ from it by less than 0.006:
     * 1.0009775 is 0.0009775 above it and 0.9941406 is 0.0058594 below it.
     */
    public static float NEXUS_DEFAULT_WB_CALIB_GRGB = 1.f;
    public static float NEXUS_DEFAULT_2019_FRONT_WB_CALIB_GRGB = 1.0009775f;
    public static float NEXUS_DEFAULT_2019_TELE_WB_CALIB_GRGB = 0.9941406f;

    /**
     * Sixteen entries, with values repeated at fixed positions: 0.6864161 sits at indexes 0, 9, 12
     * and 13, and 0.44676545 at 3, 7, 14 and 15. The R_G partner repeats 0.4789849 and 0.64594114
     * at exactly those same indexes.
     */
    public static float[] NEXUS_EXPERIMENTAL_2016_WB_CALIB_B_G = {0.6864161f, 0.76931924f, 0.34084547f,
        0.44676545f, 0.3976252f, 0.26975086f, 0.55698436f, 0.44676545f, 0.5921095f, 0.6864161f,
        0.25033233f, 0.34084547f, 0.6864161f, 0.6864161f, 0.44676545f, 0.44676545f
        };
    /**
     * Index 5 holds the largest R_G value (1.1131755), and the B_G partner at index 5 holds its
     * smallest value (0.26975086).
     */
    public static float[] NEXUS_EXPERIMENTAL_2016_WB_CALIB_R_G = {0.4789849f, 0.442842f, 0.88774407f,
        0.64594114f, 0.58401686f, 1.1131755f, 0.55829304f, 0.64594114f, 0.5381625f, 0.4789849f,
        0.96712637f, 0.8674805f, 0.4789849f, 0.4789849f, 0.64594114f, 0.64594114f
        };
    /**
     * Runs the opposite way from the rear 2016 pair at the same index: here index 5 holds the
     * largest B_G value, 1.0265143, and the front R_G at index 5 is the smallest, 0.28412443.
     */
    public static float[] NEXUS_EXPERIMENTAL_2016_FRONT_WB_CALIB_B_G = {0.45419505f, 0.4423781f, 0.8008711f,
        0.59523225f, 0.55316937f, 1.0265143f, 0.5231485f, 0.59523225f, 0.5231485f, 0.45419505f,
        0.8008711f, 0.7823376f, 0.45419505f, 0.45419505f, 0.59523225f, 0.59523225f
        };
    public static float[] NEXUS_EXPERIMENTAL_2016_FRONT_WB_CALIB_R_G = {0.72146124f, 0.7592262f, 0.3752295f,
        0.45897773f, 0.44465324f, 0.28412443f, 0.5940661f, 0.45897773f, 0.5940661f, 0.72146124f,
        0.3752295f, 0.3747195f, 0.72146124f, 0.72146124f, 0.45897773f, 0.45897773f
        };
    /**
     * Only the first three of the five entries are set, and the last two are 0.0. B_G falls across
     * the three (0.655, 0.527, 0.349), while the R_G partner rises (0.506, 0.628, 0.731).
     */
    public static float[] NEXUS_EXPERIMENTAL_2017_WB_CALIB_B_G = {0.65527344f, 0.5263672f, 0.34863281f, 0.0f, 0.0f};
    public static float[] NEXUS_EXPERIMENTAL_2017_WB_CALIB_R_G = {0.5058594f, 0.62792969f, 0.73144531f, 0.0f,0.0f};
    /**
     * Same five-entry layout as the 2017 pair, with each set value within about 0.012 of it; for
     * example, 0.66601562 here against 0.65527344 at index 0.
     */
    public static float[] NEXUS_EXPERIMENTAL_2018_WB_CALIB_B_G = {0.66601562f, 0.52539062f, 0.35742188f, 0.0f, 0.0f};
    public static float[] NEXUS_EXPERIMENTAL_2018_WB_CALIB_R_G = {0.51367187f, 0.63085937f, 0.73828125f, 0.0f, 0.0f};
    /**
     * R_G is declared before B_G here, unlike the neighbouring pairs; only the field names tell
     * the two apart.
     */
    public static float[] NEXUS_EXPERIMENTAL_2019_WB_CALIB_R_G = {0.45703125f, 0.5703125f, 0.6669922f, 0.0f, 0.0f};
    public static float[] NEXUS_EXPERIMENTAL_2019_WB_CALIB_B_G = {0.65429688f, 0.52441406f, 0.35058594f, 0.0f, 0.0f};
    public static float[] NEXUS_EXPERIMENTAL_2019_FRONT_WB_CALIB_B_G = {0.67187500f, 0.52539062f, 0.35058594f, 0.00f, 0.00f};
    public static float[] NEXUS_EXPERIMENTAL_2019_FRONT_WB_CALIB_R_G = {0.48632812f, 0.61328125f, 0.71875000f, 0.00f, 0.00f};
    /**
     * The tele pair keeps the five-entry layout but sits lower in B_G and higher in R_G than the
     * main 2019 pair; for example, 0.60742188 here against 0.65429688 at index 0.
     */
    public static float[] NEXUS_EXPERIMENTAL_2019_TELE_WB_CALIB_B_G = {0.60742188f, 0.47656250f, 0.31640625f, 0.00f, 0.00f};
    public static float[] NEXUS_EXPERIMENTAL_2019_TELE_WB_CALIB_R_G = {0.53222656f, 0.66113281f, 0.76171875f, 0.00f, 0.00f};


    /**
     * Sixteen entries, like the 2016 tables. Index 12 (0.391618) is close to, but not equal to,
     * the 0.388668 repeated at indexes 0, 9 and 13.
     */
    public static float[] SAVITAR_GM1_WB_CALIB_R_G = {0.388668f, 0.333214f, 0.707638f, 0.538015f, 0.481287f, 0.91f, 0.461145f, 0.538015f, 0.45053735f, 0.388668f,
        0.84f, 0.705769f, 0.391618f, 0.388668f, 0.538015f, 0.538015f};
    public static float[] SAVITAR_GM1_WB_CALIB_B_G = {0.658303f, 0.705075f, 0.32566f, 0.406785f, 0.389555f, 0.23f, 0.530104f, 0.406785f, 0.56202716f, 0.658303f,
        0.25f, 0.308535f, 0.654631f, 0.658303f, 0.406785f, 0.406785f};

    /**
     * Eight entries. Index 5 has the highest R_G value (1.11547) and the lowest B_G value
     * (0.330927), and every eight-entry pair in this class puts its extremes at index 5.
     */
    public static float[] SAVITAR_GW1_WB_CALIB_R_G = {0.503625f, 0.473056f, 0.900343f, 0.675729f, 0.607903f, 1.11547f, 0.589943f, 0.641816f};
    public static float[] SAVITAR_GW1_WB_CALIB_B_G = {0.68302f, 0.75333f, 0.388876f, 0.454178f, 0.443968f, 0.330927f, 0.619013f, 0.449073f};

    /**
     * Ten entries: the eight GW1 R_G values unchanged at indexes 1 to 8, with 0.214104 prepended
     * and 1.42839 appended. So index i here equals SAVITAR_GW1_WB_CALIB_R_G[i - 1] for i from 1 to
     * 8.
     */
    public static float[] SAVITAR_GW1_BG12k21k_WB_CALIB_R_G = {0.214104f, 0.503625f, 0.473056f, 0.900343f, 0.675729f, 0.607903f, 1.11547f, 0.589943f, 0.641816f, 1.42839f};
    /**
     * Built the same way from the GW1 B_G values, with 0.945349 first and 0.246637 last. These new
     * end points lie beyond both extremes of the eight-entry table.
     */
    public static float[] SAVITAR_GW1_BG12k21k_WB_CALIB_B_G = {0.945349f, 0.68302f, 0.75333f, 0.388876f, 0.454178f, 0.443968f, 0.330927f, 0.619013f, 0.449073f, 0.246637f};

    /**
     * Values are given to three or four decimal places, which is coarser than the six-place IMX586
     * variants that follow.
     */
    public static float[] SAVITAR_IMX586_WB_CALIB_R_G = {0.5f, 0.467f, 0.809f, 0.623f, 0.546f, 0.983f, 0.569f, 0.5845f};
    public static float[] SAVITAR_IMX586_WB_CALIB_B_G = {0.637f, 0.672f, 0.356f, 0.457f, 0.421f, 0.300f, 0.521f, 0.439f};

    public static float[] SAVITAR_IMX586_OFILM_WB_CALIB_R_G = {0.483146f, 0.448772f, 0.876533f, 0.669941f, 0.592502f, 1.07277f, 0.568499f, 0.631221f};
    public static float[] SAVITAR_IMX586_OFILM_WB_CALIB_B_G = {0.622057f, 0.652606f, 0.333155f, 0.409754f, 0.386876f, 0.272592f, 0.524326f, 0.398315f};

    public static float[] SAVITAR_OV13855_WB_CALIB_R_G = {0.439f, 0.407f, 0.740f, 0.608f, 0.558f, 0.913f, 0.495f, 0.583f};
    public static float[] SAVITAR_OV13855_WB_CALIB_B_G = {0.750f, 0.787f, 0.448f, 0.572f, 0.527f, 0.393f, 0.624f, 0.5495f};



    /**
     * Ten-entry form of the OV13855 pair, declared B_G first: 0.917 is prepended and 0.34 appended
     * around the eight B_G values. The R_G partner gets 0.363 and 1.391 in the same positions.
     */
    public static float[] SAVITAR_OV13855_BG12k21k_WB_CALIB_B_G = {0.917f, 0.750f, 0.787f, 0.448f, 0.572f, 0.527f, 0.393f, 0.624f, 0.5495f, 0.34f};
    public static float[] SAVITAR_OV13855_BG12k21k_WB_CALIB_R_G = {0.363f, 0.439f, 0.407f, 0.740f, 0.608f, 0.558f ,0.913f, 0.495f, 0.583f, 1.391f};

    /**
     * B_G is declared first here, but the arrays have the same eight-entry shape as the other
     * IMX586 variants.
     */
    public static float[] SAVITAR_IMX586_SEMCO_WB_CALIB_B_G= {0.603405f, 0.632865f, 0.334359f, 0.392793f, 0.374113f, 0.277816f, 0.509319f, 0.383453f};
    public static float[] SAVITAR_IMX586_SEMCO_WB_CALIB_R_G = {0.479778f, 0.442410f, 0.856835f, 0.654490f, 0.576220f, 1.05123f, 0.560285f, 0.615355f};

    public static float[] SAVITAR_IMX586_CEPHEUS_WB_CALIB_B_G= { 0.642238f, 0.683576f, 0.347468f, 0.412713f, 0.417198f, 0.287979f, 0.535638f, 0.414956f};
    public static float[] SAVITAR_IMX586_CEPHEUS_WB_CALIB_R_G = {0.493319f, 0.454779f, 0.901987f, 0.623091f, 0.557147f, 1.10216f, 0.565422f, 0.590119f};

    public static float[] SAVITAR_IMX363_WB_CALIB_B_G= {0.733977f, 0.784988f, 0.364499f, 0.447110f, 0.440643f, 0.295310f, 0.604971f, 0.443877f};
    public static float[] SAVITAR_IMX363_WB_CALIB_R_G = {0.448004f, 0.415866f, 0.766840f, 0.628226f, 0.539858f, 0.936039f, 0.510997f, 0.584042f};

    public static float[] SAVITAR_IMX586_VIOLET_WB_CALIB_B_G= {0.640718f, 0.686270f, 0.337900f, 0.413500f, 0.394100f, 0.285700f, 0.537030f, 0.416252f};
    public static float[] SAVITAR_IMX586_VIOLET_WB_CALIB_R_G = {0.502900f, 0.457500f, 0.903440f, 0.623410f, 0.552900f, 1.050000f, 0.586400f, 0.597620f};

    public static float[] SAVITAR_HMX_WB_CALIB_R_G= {0.482260f, 0.446230f, 0.847236f, 0.635086f, 0.564103f, 1.018240f, 0.551392f, 0.599595f};
    public static float[] SAVITAR_HMX_WB_CALIB_B_G = {0.646660f, 0.685240f, 0.378234f, 0.421163f, 0.418487f, 0.329796f, 0.551195f, 0.419825f};

    /**
     * Ten-entry HMX pair built like the GW1 one. The R_G array gains 0.337899 at the front and
     * 1.293240 at the end, while the B_G array gains 0.852996 and 0.253212.
     */
    public static float[] SAVITAR_HMX_BG12k21k_WB_CALIB_R_G = {0.337899f, 0.482260f, 0.446230f, 0.847236f, 0.635086f, 0.564103f, 1.018240f, 0.551392f, 0.599595f, 1.293240f};
    public static float[] SAVITAR_HMX_BG12k21k_WB_CALIB_B_G = {0.852996f, 0.646660f, 0.685240f, 0.378234f, 0.421163f, 0.418487f, 0.329796f, 0.551195f, 0.419825f, 0.253212f};

    static {
        // Local table built on class load and not used afterwards.
        float[] referenceValues = {0.29f, 0.435938f, 0.466101f, 0.52594f, 0.525802f, 0.555195f, 0.584588f, 0.754287f, 0.980013f,
                1.15f};
    }
}
