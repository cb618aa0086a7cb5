/*
 * Holds paired R/G and B/G float tables for several image sensors, ten entries each, kept as
 * public mutable static arrays that other code reads or changes directly.
 */
package Ultra;

@SuppressWarnings("WeakerAccess")
public class UAWB {

    /**
     * Only the first eight entries are nonzero. The last two are 0f, so this table keeps the same
     * length of ten as tables that fill every slot.
     */
    public static float[] ULTRA_IMX686_WB_CALIB_R_G = {0.709161f, 0.751532f, 0.378995f, 0.434883f, 0.443002f, 0.311972f, 0.581330f, 0.438942f, 0f, 0f};
    public static float[] ULTRA_IMX686_WB_CALIB_B_G = {0.466101f, 0.435938f, 0.754287f, 0.584588f, 0.525802f, 0.980013f, 0.525940f, 0.555195f, 0f, 0f};

    /**
     * These two tables fill all ten slots with nonzero values.
     */
    public static float[] ULTRA_586_OP7P_WB_CALIB_R_G = {0.188346f, 0.442410f, 0.479778f, 0.560285f, 0.576220f, 0.615355f, 0.654490f ,0.856835f, 1.051230f, 1.410370f};
    public static float[] ULTRA_586_OP7P_WB_CALIB_B_G = {0.871141f, 0.632865f, 0.603405f, 0.509319f, 0.374113f, 0.383453f, 0.392793f, 0.334359f, 0.277816f, 0.151374f};

    public static float[] ULTRA_IMX471_WB_CALIB_R_G = {0.443820f, 0.404443f, 0.851452f, 0.598476f, 0.519671f, 1.065510f, 0.504351f, 0.559073f, 0f, 0f};
    public static float[] ULTRA_IMX471_WB_CALIB_B_G = {0.727698f, 0.782587f, 0.371473f, 0.461943f, 0.437998f, 0.291627f, 0.610613f, 0.449970f, 0f, 0f};

    public static float[] ULTRA_S5K3l6_WB_CALIB_R_G = {0.417375f, 0.377317f, 0.731556f, 0.567271f, 0.479502f, 0.887887f, 0.477429f, 0.523386f, 0f, 0f};
    public static float[] ULTRA_S5K3l6_WB_CALIB_B_G = {0.706414f, 0.746163f, 0.396132f, 0.463384f, 0.448406f, 0.340159f, 0.604596f, 0.455895f, 0f, 0f};

    /**
     * Indices 1 to 8 repeat the eight nonzero S5K3l6 R/G entries in the same order. Index 0
     * (0.303893) and index 9 (1.044220) take the place of the zero padding.
     */
    public static float[] ULTRA_S5K3l6_BG12k21k_WB_CALIB_R_G = {0.303893f, 0.417375f, 0.377317f, 0.731556f, 0.567271f, 0.479502f, 0.887887f, 0.477429f, 0.523386f ,1.044220f};
    public static float[] ULTRA_S5K3l6_BG12k21k_WB_CALIB_B_G = {0.905039f, 0.706414f, 0.746163f, 0.396132f, 0.463384f, 0.448406f, 0.340159f, 0.604596f, 0.455895f, 0.284186f};

    /**
     * The first two R/G entries are equal, both 0.447900, and the shifted table below keeps them
     * at indices 1 and 2.
     */
    public static float[] ULTRA_S5K3T2_WB_CALIB_R_G = {0.447900f, 0.447900f, 0.801300f, 0.655600f, 0.576900f, 0.985400f, 0.520100f, 0.611200f, 0f, 0f};
    public static float[] ULTRA_S5K3T2_WB_CALIB_B_G = {0.720100f, 0.766400f, 0.374600f, 0.476100f, 0.449800f, 0.312100f, 0.604400f, 0.462900f, 0f, 0f};

    /**
     * Built the same way from the S5K3T2 tables. For R/G, index 0 is 0.186614, indices 1 to 8 copy
     * 0.447900 through 0.611200, and index 9 is 1.237670.
     */
    public static float[] ULTRA_S5K3T2_BG12k21k_WB_CALIB_R_G = {0.186614f, 0.447900f, 0.447900f, 0.801300f, 0.655600f, 0.576900f, 0.985400f, 0.520100f, 0.611200f ,1.237670f};
    public static float[] ULTRA_S5K3T2_BG12k21k_WB_CALIB_B_G = {1.179890f, 0.720100f, 0.766400f, 0.374600f, 0.476100f, 0.449800f, 0.312100f, 0.604400f, 0.462900f, 0.223954f};

}
