/*
 * Patches a copy of a native library in the app's files directory by overwriting bytes at fixed
 * file offsets, then loads that copy. copyLib drives a run, gated by integer preferences read
 * through getInt. It writes the gamma and tone curves, then sends each tuning key to setValue,
 * which maps the key's value through hexValues to 4 bytes, and finally calls loadCustomLib. The
 * copy must already exist, as made by moveLibToDir, since reads and writes return a message
 * instead of throwing when it is missing. Curves are smoothed, resampled, scaled into 0..1 and
 * stored as little-endian doubles.
 */
package unnamed;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only fixed tables: file offsets, the hexValues map and the static graph arrays. Every
 * preference is read again from SharedPreferences on each call, so one instance can be reused
 * across runs.
 */
public class libPatcher {

    /**
     * Filled by setGammaGraph with the 30 values getGammaCurve yields, as 15 pairs; static, so
     * every instance shares it.
     */
    public static double[] _GammaGraph = new double[30];
    /**
     * Filled by setToneGraph with the 14 values getToneCurve yields, as 7 pairs; static like
     * _GammaGraph.
     */
    public static double[] _ToneGraph = new double[14];
    /**
     * Chunk size for both the buffered input stream and the copy buffer used when copying the
     * library.
     */
    private static final int FILE_WRITE_BUFFER_SIZE = 32256;
    /**
     * Upper-case digit table indexed by a 4-bit value in bytesToHex.
     */
    private final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
    /**
     * File name of the patched copy inside getFilesDir(); readBytes, writeBytes, loadCustomLib and
     * moveLibToDir all resolve it the same way.
     */
    private String libName = "libpatched_jni.so";
    /**
     * When false, logInt prints nothing.
     */
    private boolean showLog = true;
    /**
     * Byte offsets into the patched copy; setValue reads and writes 4 bytes at each one, and
     * copyLib pairs each offset with its preference keys.
     */
    private long _SD = 18551844L;
    private long _SDD = 18551048L;
    private long _Spatial = 27804108L;
    private long _Saturation = 18514120L;
    private long _Sharpness = 18513980L;
    private long _Dehaze = 18514092L;
    private long _Contrast_1 = 1268596L;
    private long _Contrast_2 = 1270356L;
    private long _Iso = 1286136L;
    private long _Chroma = 18514064L;
    private long _ChromaL1 = 18526184L;
    private long _ChromaL2 = 18526212L;
    private long _ChromaL3 = 18526240L;
    private long _ChromaL4 = 18526276L;
    private long _Chroma1 = 18514036L;
    private long _Chroma1L1 = 18526064L;
    private long _Chroma1L2 = 18526092L;
    private long _Chroma1L3 = 18526120L;
    private long _Chroma1L4 = 18526148L;
    private long _Luma = 18514008L;
    private long _LumaL1 = 18525944L;
    private long _LumaL2 = 18525972L;
    private long _LumaL3 = 18526000L;
    private long _LumaL4 = 18526028L;
    private long _Dnmo = 14267188L;
    private long _Tempr = 17783128L;
    private long _Var_1 = 17841572L;
    private long _Var_2 = 17886308L;
    private long _Var_3 = 17901240L;
    private long _Var_4 = 17941032L;
    private long _Var_5 = 18007836L;
    private long _Var_6 = 18040492L;
    private long _Var_7 = 18074564L;
    /**
     * Fifteen offsets 16 bytes apart; each receives two consecutive gamma values as two 8-byte
     * doubles, so writeBytes gets 32 hex characters per slot.
     */
    private long _Gamma[] = {
            10413768L,
            10413784L,
            10413800L,
            10413816L,
            10413832L,
            10413848L,
            10413864L,
            10413880L,
            10413896L,
            10413912L,
            10413928L,
            10413944L,
            10413960L,
            10413976L,
            10413992L};
    /**
     * Seven offsets 16 bytes apart, each taking two consecutive tone values as two 8-byte doubles,
     * the same layout as _Gamma.
     */
    private long _Tone[] = {
            10413632L,
            10413648L,
            10413664L,
            10413680L,
            10413696L,
            10413712L,
            10413728L,};

    /**
     * Maps a preference value straight to the 8 hex characters (4 bytes) that setValue writes. The
     * keys are not a dense range, so a value between them, such as 21, finds no entry and nothing
     * is written. Built by an instance initializer, so each libPatcher gets its own map.
     */
    HashMap<Integer, String> hexValues = new HashMap<Integer, String>() {
        {
            put(0, "080080D2");
            put(1, "E003271E");
            put(2, "EAA30091");
            put(3, "1F2003D5");
            put(4, "F403012A");
            put(5, "AD00012A");
            put(6, "672C0094");
            put(7, "AE2A0094");
            put(8, "08FEF7D2");
            put(9, "00408F40");
            put(10, "AAAADA3F");
            put(11, "88F240B9");
            put(12, "1F2003D5");
            put(13, "E3030032");
            put(14, "E3031F32");
            put(15, "05102E1E");
            put(16, "0590201E");
            put(17, "00102F1E");
            put(18, "0090201E");
            put(19, "0190201E");
            put(20, "0110211E");
            put(50, "9999a93f");
            put(51, "ac1caa3f");
            put(52, "be9faa3f");
            put(53, "d022ab3f");
            put(54, "e3a5ab3f");
            put(55, "f528ac3f");
            put(56, "08acac3f");
            put(57, "1a2fad3f");
            put(58, "2db2ad3f");
            put(59, "3f35ae3f");
            put(60, "51b8ae3f");
            put(61, "643baf3f");
            put(62, "76beaf3f");
            put(63, "c420b03f");
            put(64, "4d62b03f");
            put(65, "d7a3b03f");
            put(125, "08F8E7D2");
            put(250, "08FAE7D2");
            put(375, "08FBE7D2");
            put(500, "08FCE7D2");
            put(625, "88FCE7D2");
            put(750, "08FDE7D2");
            put(875, "88FDE7D2");
            put(1000, "E8274CB2");
            put(1125, "48FEE7D2");
            put(1250, "88FEE7D2");
            put(1375, "C8FEE7D2");
            put(1500, "08FFE7D2");
            put(1625, "48FFE7D2");
            put(1750, "88FFE7D2");
            put(1875, "C8FFE7D2");
            put(2000, "0800E8D2");
            put(1251, "0010281E");
            put(2501, "00102A1E");
            put(3751, "00102B1E");
            put(5001, "00102C1E");
            put(6251, "00902C1E");
            put(7501, "00102D1E");
            put(8751, "00902D1E");
            put(10001, "0040621E");
            put(11251, "00502E1E");
            put(12501, "00902E1E");
            put(13751, "00D02E1E");
            put(15001, "00102F1E");
            put(16251, "00502F1E");
            put(17501, "00902F1E");
            put(18751, "00D02F1E");
            put(20001, "0010201E");
            put(100000, "0000803f");
            put(250000, "00002040");
            put(500000, "0000A040");
            put(750000, "0000F040");
            put(1000000, "00002041");
            put(1500000, "00007041");
            put(2000000, "0000A041");
            put(3000000, "0000F041");
            put(4000000, "00002042");
            put(5000000, "00004842");
            put(6000000, "00007042");
            put(7000000, "00008C42");
            put(8000000, "0000A042");
            put(9000000, "0000B442");
            put(10000000, "0000C842");
            put(11000000, "0000DC42");
            put(12000000, "0000f042");
            put(12500000, "0000CC42");
            put(400, "9999d93f");
            put(410, "703dda3f");
            put(420, "47e1da3f");
            put(430, "1e85db3f");
            put(440, "f528dc3f");
            put(450, "4517dd3f");
            put(460, "a370dd3f");
            put(470, "7a14de3f");
            put(480, "51b8de3f");
            put(490, "285cdf3f");
            put(501, "0000e03f");
            put(510, "eb51e03f");
            put(520, "d7a3e03f");
            put(530, "c2f5e03f");
            put(540, "ae47e13f");
            put(550, "9999e13f");
            put(600, "551e3594");
            put(666, "20008052");
            put(667, "0C20A852");
            put(668, "0C30A852");
            put(669, "0c40a852");
            put(670, "0c50a852");
            put(671, "0c60a852");
            put(672, "0c68a852");
            put(673, "0c70a852");
            put(674, "0c74a852");
            put(675, "0c78a852");
            put(676, "0c7ca852");
            put(677, "0c80a852");
            put(678, "1020a852");
            put(679, "1030a852");
            put(680, "1040a852");
            put(681, "1050a852");
            put(682, "1060a852");
            put(683, "1068a852");
            put(684, "1070a852");
            put(685, "1074a852");
            put(686, "1078a852");
            put(687, "107ca852");
            put(688, "1080a852");
            put(691, "1110a852");
            put(692, "1120a852");
            put(693, "1130a852");
            put(694, "1140a852");
            put(695, "1150a852");
            put(696, "1160a852");
            put(697, "1168a852");
            put(698, "1170a852");
            put(699, "1174a852");
            put(700, "1178a852");
            put(701, "117ca852");
            put(702, "5180a852");
        }
    };

    /**
     * Recomputes the gamma curve from the current preferences and copies it pair by pair; i from 0
     * to 14 covers indices 0..29, the full length of both arrays.
     */
    public void setGammaGraph() {
        double gammaCurve[] = getGammaCurve();
        for (int i = 0; i < 15; i++) {
            int j = i * 2;
            _GammaGraph[j] = gammaCurve[j];
            _GammaGraph[j + 1] = gammaCurve[j + 1];
        }
    }

    /**
     * Same as setGammaGraph for the tone curve: 7 pairs cover indices 0..13.
     */
    public void setToneGraph() {
        double toneCurve[] = getToneCurve();
        for (int i = 0; i < 7; i++) {
            int j = i * 2;
            _ToneGraph[j] = toneCurve[j];
            _ToneGraph[j + 1] = toneCurve[j + 1];
        }
    }

    /**
     * Maps a control point from a 0..100 grid into curve space: x is scaled by size/100, and y is
     * the diagonal x plus a quarter of the offset, so an offset of 0 lies on the straight line.
     * With size 32, (100, 0) becomes (32, 32), and (25, 30) becomes (8, 10.4), since (25 + 7.5) *
     * 0.32 = 10.4.
     */
    private PointF P2F(float x, float y, float size) {
        float scale = size / 100.0f;
        return new PointF(x * scale, (x + (y * 0.25f)) * scale);
    }

    private String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 turns a signed byte into 0..255 so the shift picks the right digit:
            // byte -85 gives 171, and 171 >>> 4 = 10 and 171 & 15 = 11 produce "AB".
            int value = bytes[i] & 255;
            int index = i * 2;
            hexChars[index] = this.HEX_ARRAY[value >>> 4];
            hexChars[index + 1] = this.HEX_ARRAY[value & 15];
        }
        return new String(hexChars);
    }

    /**
     * Returns null for a null list; otherwise unboxes each element in order.
     */
    private double[] convertToDoubleArray(List<Double> list) {
        if (list == null) {
            return null;
        }
        double[] values = new double[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i).doubleValue();
        }
        return values;
    }

    /**
     * Keeps only each point's y divided by scale, clamped to 0..1, so with scale 32 a height of 16
     * becomes 0.5 and a height of 33 becomes 1.0. x is dropped, so the list order is the only
     * position kept. An empty list gives null.
     */
    private List<Double> convertToDoubleList(List<PointF> list, float scale) {
        if (list.size() == 0) {
            return null;
        }
        List<PointF> points = new ArrayList<>();
        points.addAll(list);
        List<Double> values = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            values.add(Double.valueOf((double) Math.min(1.0f, Math.max(0.0f, points.get(i).y / scale))));
        }
        return values;
    }

    /**
     * Curves are written first, then the shared tuning block, then at most one auxiliary block,
     * since each one needs a distinct pref_aux_mode_key value (3, 2, 4 or 5). An auxiliary block
     * writes the same offsets again, so its values replace the shared ones. Only the shared block
     * touches _SD and _SDD. Returns false with a toast when loadCustomLib fails.
     */
    public static boolean copyLib(libPatcher my) {
        // A switch key that was never stored reads as 0, so its step is skipped.
        if (my.getInt("pref_lib_gamma_key") != 0) {
            my.setGammaCurve();
        }
        if (my.getInt("pref_lib_curve_key") != 0) {
            my.setToneCurve();
        }
        if (my.getInt("pref_lib_enable_key") != 0) {
            my.setValue(my._Dnmo, "pref_lib_dnmo_key");
            my.setValue(my._Spatial, "pref_lib_spatial_key");
            my.setValue(my._Tempr, "pref_lib_temp_key");
            my.setValue(my._Var_1, "pref_lib_var_1_key");
            my.setValue(my._Var_2, "pref_lib_var_2_key");
            my.setValue(my._Var_3, "pref_lib_var_3_key");
            my.setValue(my._Var_4, "pref_lib_var_4_key");
            my.setValue(my._Var_5, "pref_lib_var_5_key");
            my.setValue(my._Var_6, "pref_lib_var_6_key");
            my.setValue(my._Var_7, "pref_lib_var_7_key");
            my.setValue(my._Contrast_1, "pref_lib_contrast_1_key");
            my.setValue(my._Contrast_2, "pref_lib_contrast_2_key");
            my.setValue(my._Iso, "pref_lib_iso_key");
            my.setValue(my._Chroma, "pref_lib_chroma_key");
            my.setValue(my._ChromaL1, "pref_lib_chroma_l1_key");
            my.setValue(my._ChromaL2, "pref_lib_chroma_l2_key");
            my.setValue(my._ChromaL3, "pref_lib_chroma_l3_key");
            my.setValue(my._ChromaL4, "pref_lib_chroma_l4_key");
            my.setValue(my._Chroma1, "pref_lib_chroma1_key");
            my.setValue(my._Chroma1L1, "pref_lib_chroma1_l1_key");
            my.setValue(my._Chroma1L2, "pref_lib_chroma1_l2_key");
            my.setValue(my._Chroma1L3, "pref_lib_chroma1_l3_key");
            my.setValue(my._Chroma1L4, "pref_lib_chroma1_l4_key");
            my.setValue(my._Luma, "pref_lib_luma_key");
            my.setValue(my._LumaL1, "pref_lib_luma_l1_key");
            my.setValue(my._LumaL2, "pref_lib_luma_l2_key");
            my.setValue(my._LumaL3, "pref_lib_luma_l3_key");
            my.setValue(my._LumaL4, "pref_lib_luma_l4_key");
            my.setValue(my._Sharpness, "pref_lib_sharpness_key");
            my.setValue(my._Saturation, "pref_lib_saturation_key");
            my.setValue(my._Dehaze, "pref_lib_dehaze_key");
            my.setValue(my._SD, "lib_sd_key");
            my.setValue(my._SDD, "lib_sdd_key");
        }
        // Runs only when its own switch is on and the auxiliary mode equals 3; the t, m and tp
        // blocks below follow the same pattern with modes 2, 4 and 5.
        if (my.getInt("pref_lib_enable_w_key") != 0) {
            if (3 == PreferenceReader.getInt("pref_aux_mode_key")) {
                my.setValue(my._Dnmo, "pref_lib_dnmo_w_key");
                my.setValue(my._Spatial, "pref_lib_spatial_w_key");
                my.setValue(my._Tempr, "pref_lib_temp_w_key");
                my.setValue(my._Var_1, "pref_lib_var_1_w_key");
                my.setValue(my._Var_2, "pref_lib_var_2_w_key");
                my.setValue(my._Var_3, "pref_lib_var_3_w_key");
                my.setValue(my._Var_4, "pref_lib_var_4_w_key");
                my.setValue(my._Var_5, "pref_lib_var_5_w_key");
                my.setValue(my._Var_6, "pref_lib_var_6_w_key");
                my.setValue(my._Var_7, "pref_lib_var_7_w_key");
                my.setValue(my._Contrast_1, "pref_lib_contrast_1_w_key");
                my.setValue(my._Contrast_2, "pref_lib_contrast_2_w_key");
                my.setValue(my._Iso, "pref_lib_iso_w_key");
                my.setValue(my._Chroma, "pref_lib_chroma_w_key");
                my.setValue(my._ChromaL1, "pref_lib_chroma_l1_w_key");
                my.setValue(my._ChromaL2, "pref_lib_chroma_l2_w_key");
                my.setValue(my._ChromaL3, "pref_lib_chroma_l3_w_key");
                my.setValue(my._ChromaL4, "pref_lib_chroma_l4_w_key");
                my.setValue(my._Chroma1, "pref_lib_chroma1_w_key");
                my.setValue(my._Chroma1L1, "pref_lib_chroma1_l1_w_key");
                my.setValue(my._Chroma1L2, "pref_lib_chroma1_l2_w_key");
                my.setValue(my._Chroma1L3, "pref_lib_chroma1_l3_w_key");
                my.setValue(my._Chroma1L4, "pref_lib_chroma1_l4_w_key");
                my.setValue(my._Luma, "pref_lib_luma_w_key");
                my.setValue(my._LumaL1, "pref_lib_luma_l1_w_key");
                my.setValue(my._LumaL2, "pref_lib_luma_l2_w_key");
                my.setValue(my._LumaL3, "pref_lib_luma_l3_w_key");
                my.setValue(my._LumaL4, "pref_lib_luma_l4_w_key");
                my.setValue(my._Sharpness, "pref_lib_sharpness_w_key");
                my.setValue(my._Saturation, "pref_lib_saturation_w_key");
                my.setValue(my._Dehaze, "pref_lib_dehaze_w_key");

            }
        }
        if (my.getInt("pref_lib_enable_t_key") != 0) {
            if (2 == PreferenceReader.getInt("pref_aux_mode_key")) {
                my.setValue(my._Dnmo, "pref_lib_dnmo_t_key");
                my.setValue(my._Spatial, "pref_lib_spatial_t_key");
                my.setValue(my._Tempr, "pref_lib_temp_t_key");
                my.setValue(my._Var_1, "pref_lib_var_1_t_key");
                my.setValue(my._Var_2, "pref_lib_var_2_t_key");
                my.setValue(my._Var_3, "pref_lib_var_3_t_key");
                my.setValue(my._Var_4, "pref_lib_var_4_t_key");
                my.setValue(my._Var_5, "pref_lib_var_5_t_key");
                my.setValue(my._Var_6, "pref_lib_var_6_t_key");
                my.setValue(my._Var_7, "pref_lib_var_7_t_key");
                my.setValue(my._Contrast_1, "pref_lib_contrast_1_t_key");
                my.setValue(my._Contrast_2, "pref_lib_contrast_2_t_key");
                my.setValue(my._Iso, "pref_lib_iso_t_key");
                my.setValue(my._Chroma, "pref_lib_chroma_t_key");
                my.setValue(my._ChromaL1, "pref_lib_chroma_l1_t_key");
                my.setValue(my._ChromaL2, "pref_lib_chroma_l2_t_key");
                my.setValue(my._ChromaL3, "pref_lib_chroma_l3_t_key");
                my.setValue(my._ChromaL4, "pref_lib_chroma_l4_t_key");
                my.setValue(my._Chroma1, "pref_lib_chroma1_t_key");
                my.setValue(my._Chroma1L1, "pref_lib_chroma1_l1_t_key");
                my.setValue(my._Chroma1L2, "pref_lib_chroma1_l2_t_key");
                my.setValue(my._Chroma1L3, "pref_lib_chroma1_l3_t_key");
                my.setValue(my._Chroma1L4, "pref_lib_chroma1_l4_t_key");
                my.setValue(my._Luma, "pref_lib_luma_t_key");
                my.setValue(my._LumaL1, "pref_lib_luma_l1_t_key");
                my.setValue(my._LumaL2, "pref_lib_luma_l2_t_key");
                my.setValue(my._LumaL3, "pref_lib_luma_l3_t_key");
                my.setValue(my._LumaL4, "pref_lib_luma_l4_t_key");
                my.setValue(my._Sharpness, "pref_lib_sharpness_t_key");
                my.setValue(my._Saturation, "pref_lib_saturation_t_key");
                my.setValue(my._Dehaze, "pref_lib_dehaze_t_key");

            }
        }
        if (my.getInt("pref_lib_enable_m_key") != 0) {
            if (4 == PreferenceReader.getInt("pref_aux_mode_key")) {
                my.setValue(my._Dnmo, "pref_lib_dnmo_m_key");
                my.setValue(my._Spatial, "pref_lib_spatial_m_key");
                my.setValue(my._Tempr, "pref_lib_temp_m_key");
                my.setValue(my._Var_1, "pref_lib_var_1_m_key");
                my.setValue(my._Var_2, "pref_lib_var_2_m_key");
                my.setValue(my._Var_3, "pref_lib_var_3_m_key");
                my.setValue(my._Var_4, "pref_lib_var_4_m_key");
                my.setValue(my._Var_5, "pref_lib_var_5_m_key");
                my.setValue(my._Var_6, "pref_lib_var_6_m_key");
                my.setValue(my._Var_7, "pref_lib_var_7_m_key");
                my.setValue(my._Contrast_1, "pref_lib_contrast_1_m_key");
                my.setValue(my._Contrast_2, "pref_lib_contrast_2_m_key");
                my.setValue(my._Iso, "pref_lib_iso_m_key");
                my.setValue(my._Chroma, "pref_lib_chroma_m_key");
                my.setValue(my._ChromaL1, "pref_lib_chroma_l1_m_key");
                my.setValue(my._ChromaL2, "pref_lib_chroma_l2_m_key");
                my.setValue(my._ChromaL3, "pref_lib_chroma_l3_m_key");
                my.setValue(my._ChromaL4, "pref_lib_chroma_l4_m_key");
                my.setValue(my._Chroma1, "pref_lib_chroma1_m_key");
                my.setValue(my._Chroma1L1, "pref_lib_chroma1_l1_m_key");
                my.setValue(my._Chroma1L2, "pref_lib_chroma1_l2_m_key");
                my.setValue(my._Chroma1L3, "pref_lib_chroma1_l3_m_key");
                my.setValue(my._Chroma1L4, "pref_lib_chroma1_l4_m_key");
                my.setValue(my._Luma, "pref_lib_luma_m_key");
                my.setValue(my._LumaL1, "pref_lib_luma_l1_m_key");
                my.setValue(my._LumaL2, "pref_lib_luma_l2_m_key");
                my.setValue(my._LumaL3, "pref_lib_luma_l3_m_key");
                my.setValue(my._LumaL4, "pref_lib_luma_l4_m_key");
                my.setValue(my._Sharpness, "pref_lib_sharpness_m_key");
                my.setValue(my._Saturation, "pref_lib_saturation_m_key");
                my.setValue(my._Dehaze, "pref_lib_dehaze_m_key");
            }
        }
        if (my.getInt("pref_lib_enable_tp_key") != 0) {
            if (5 == PreferenceReader.getInt("pref_aux_mode_key")) {
                my.setValue(my._Dnmo, "pref_lib_dnmo_tp_key");
                my.setValue(my._Spatial, "pref_lib_spatial_tp_key");
                my.setValue(my._Tempr, "pref_lib_temp_tp_key");
                my.setValue(my._Var_1, "pref_lib_var_1_tp_key");
                my.setValue(my._Var_2, "pref_lib_var_2_tp_key");
                my.setValue(my._Var_3, "pref_lib_var_3_tp_key");
                my.setValue(my._Var_4, "pref_lib_var_4_tp_key");
                my.setValue(my._Var_5, "pref_lib_var_5_tp_key");
                my.setValue(my._Var_6, "pref_lib_var_6_tp_key");
                my.setValue(my._Var_7, "pref_lib_var_7_tp_key");
                my.setValue(my._Contrast_1, "pref_lib_contrast_1_tp_key");
                my.setValue(my._Contrast_2, "pref_lib_contrast_2_tp_key");
                my.setValue(my._Iso, "pref_lib_iso_tp_key");
                my.setValue(my._Chroma, "pref_lib_chroma_tp_key");
                my.setValue(my._ChromaL1, "pref_lib_chroma_l1_tp_key");
                my.setValue(my._ChromaL2, "pref_lib_chroma_l2_tp_key");
                my.setValue(my._ChromaL3, "pref_lib_chroma_l3_tp_key");
                my.setValue(my._ChromaL4, "pref_lib_chroma_l4_tp_key");
                my.setValue(my._Chroma1, "pref_lib_chroma1_tp_key");
                my.setValue(my._Chroma1L1, "pref_lib_chroma1_l1_tp_key");
                my.setValue(my._Chroma1L2, "pref_lib_chroma1_l2_tp_key");
                my.setValue(my._Chroma1L3, "pref_lib_chroma1_l3_tp_key");
                my.setValue(my._Chroma1L4, "pref_lib_chroma1_l4_tp_key");
                my.setValue(my._Luma, "pref_lib_luma_tp_key");
                my.setValue(my._LumaL1, "pref_lib_luma_l1_tp_key");
                my.setValue(my._LumaL2, "pref_lib_luma_l2_tp_key");
                my.setValue(my._LumaL3, "pref_lib_luma_l3_tp_key");
                my.setValue(my._LumaL4, "pref_lib_luma_l4_tp_key");
                my.setValue(my._Sharpness, "pref_lib_sharpness_tp_key");
                my.setValue(my._Saturation, "pref_lib_saturation_tp_key");
                my.setValue(my._Dehaze, "pref_lib_dehaze_tp_key");
            }
        }
        // A false result from loadCustomLib can mean a missing copy, a length mismatch or a load
        // error, and all get the same toast here. A load error also shows its exception text
        // first.
        Context context = my.getAppContext();
        if (!my.loadCustomLib(context)) {
            Toast.makeText(context, "loadCustomLib ERROR", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Zero gets its own case because %X prints it as the single digit "0", which reverseHex would
     * turn into an empty string. Any nonzero value in 0..1 that came from a float prints as 16
     * digits. For example, 1.0 has bits 3FF0000000000000, and reversing the byte pairs gives
     * 000000000000F03F.
     */
    private String doubleToHex(double value) {
        if (value == 0) {
            return "0000000000000000";
        }
        String hex = String.format("%X", Double.doubleToLongBits(value));
        // Byte order as stored in the library (little-endian)
        return reverseHex(hex);
    }

    /**
     * Returns null for fewer than 3 points and forces at least one pass. ratio maps smoothness
     * 0..1 to 0.05..0.45, so 0.7 gives 0.33; staying below 0.5 keeps each segment's two cut points
     * in order. When the points span x from 0 to size, as P2F produces, the result has exactly
     * size samples and ends at the last control point's y.
     */
    private List<PointF> getCurve(List<PointF> list, float smoothness, int iterations, float size) {
        if (list.size() < 3) {
            return null;
        }
        if (iterations < 1) {
            iterations = 1;
        }
        float ratio = Math.max(0.0f, Math.min(1.0f, smoothness)) * 0.4f + 0.05f;
        List<PointF> points = new ArrayList<>();
        points.addAll(list);
        for (int i = 0; i < iterations; i++) {
            points = cutCorners(points, ratio);
        }
        // The first smoothed point becomes sample 0. lastPoint is remembered because resampling
        // stops before x reaches size, so the end point itself is never sampled.
        List<PointF> curve = new ArrayList<>();
        curve.add(points.get(0));
        PointF lastPoint = points.get(points.size() - 1);
        float lastX = points.get(0).x;
        float lastY = points.get(0).y;
        // Resample the smoothed polyline at whole-number x positions
        while (points.size() != 0) {
            PointF point = points.get(0);
            if (point.x >= size) {
                break;
            }
            // A point less than one unit past the previous sample is dropped. A point that passes
            // is not removed: after its sample is taken, lastX becomes floor(point.x), so on the
            // next pass it fails this test and is removed.
            if (point.x < lastX + 1.0f) {
                points.remove(0);
                continue;
            }
            // The new y follows the line from the previous sample towards this point, evaluated at
            // the floored x. From (3, 4) towards (4.6, 5.6) the slope is 1.6 / 1.6 = 1, so the
            // sample is (4, 5).
            float slope = (point.y - lastY) / (point.x - lastX);
            float x = (float) Math.floor(point.x);
            lastY += slope * (x - lastX);
            curve.add(new PointF(x, lastY));
            lastX = x;
        }
        // If resampling produced fewer than size samples, the tail is filled with the end point.
        while (((int) size) > curve.size()) {
            curve.add(lastPoint);
        }
        // Adds a linear ramp that is 0 at index 0 and equals the remaining gap at index size-1, so
        // the last sample lands on lastPoint.y; when the tail was padded the gap is 0 and nothing
        // changes. With size 32, a last sample of 31.0 and lastPoint.y of 32.0 give step = 1/31,
        // so index 31 gains exactly 1.0.
        float step = (lastPoint.y - curve.get(curve.size() - 1).y) / (size - 1.0f);
        for (int i = 0; i < curve.size(); i++) {
            curve.set(i, new PointF(curve.get(i).x, curve.get(i).y + (((float) i) * step)));
        }
        return curve;
    }

    /**
     * Positions are per-mille preferences (500 places the first inner point at x 25 on the 0..100
     * grid), and heights are scaled by 3, or by 4.5 for the second point. The 32-sample curve is
     * normalized, padded with 1.0 or cut to 31 values, and its first value, 0 from the origin, is
     * dropped, leaving 30 values for the 15 pairs in _Gamma.
     */
    private double[] getGammaCurve() {
        float x1 = getFloat("pref_lib_gamma_x1_key") / 1000.0f;
        float x2 = getFloat("pref_lib_gamma_x2_key") / 1000.0f;
        float y1 = 3.0f * getFloat("pref_lib_gamma_y1_key");
        float y2 = 3.0f * getFloat("pref_lib_gamma_y2_key") * 1.5f;
        List<PointF> points = new ArrayList<>();
        points.add(P2F(0.0f, 0.0f, 32.0f));
        points.add(P2F(50.0f * x1, y1, 32.0f));
        points.add(P2F((50.0f * x2) + 50.0f, y2, 32.0f));
        points.add(P2F(100.0f, 0.0f, 32.0f));
        // Eight passes of cutCorners grow the 4 control points to 514: 4, 6, 10, 18, 34, 66, 130,
        // 258, 514. getCurve then returns exactly 32 samples.
        List<Double> values = convertToDoubleList(getCurve(points, 0.7f, 8, 32.0f), 32.0f);
        while (values.size() < 32) {
            values.add(Double.valueOf(1.0d));
        }
        while (values.size() > 31) {
            values.remove(values.size() - 1);
        }
        values.remove(0);
        return convertToDoubleArray(values);
    }

    // Cuts every corner of the polyline at the given ratio of each segment
    private List<PointF> cutCorners(List<PointF> list, float ratio) {
        // Endpoints are kept. The first segment adds only its far cut, the last only its near cut,
        // and inner segments add both, so n points become 2n - 2.
        List<PointF> result = new ArrayList<>();
        result.add(list.get(0));
        int i = 0;
        while (i < list.size() - 1) {
            PointF start = list.get(i);
            PointF end = list.get(i + 1);
            float x = start.x;
            float y = start.y;
            float dx = end.x - x;
            float dy = end.y - y;
            float inverse = 1.0f - ratio;
            // With ratio 0.33 on a segment from (0, 0) to (3, 6), the near point is (0.99, 1.98)
            // and the far point is (2.01, 4.02).
            PointF nearPoint = new PointF(dx * ratio + x, dy * ratio + y);
            PointF farPoint = new PointF(x + dx * inverse, y + dy * inverse);
            if (i > 0) {
                result.add(nearPoint);
            }
            if (i < list.size() - 2) {
                result.add(farPoint);
            }
            i++;
        }
        result.add(list.get(list.size() - 1));
        return result;
    }

    /**
     * Built like getGammaCurve from the tone preferences on a 16-sample grid: 16 samples are cut
     * to 15 and the leading 0 is dropped, leaving 14 values for the 7 pairs in _Tone.
     */
    private double[] getToneCurve() {
        float darksPosition = getFloat("pref_lib_curve_pdarks_key") / 1000.0f;
        float whitesPosition = getFloat("pref_lib_curve_pwhites_key") / 1000.0f;
        float darks = 3.0f * getFloat("pref_lib_curve_darks_key");
        float whites = 3.0f * getFloat("pref_lib_curve_whites_key") * 1.5f;
        List<PointF> points = new ArrayList<>();
        points.add(P2F(0.0f, 0.0f, 16.0f));
        points.add(P2F(50.0f * darksPosition, darks, 16.0f));
        points.add(P2F((50.0f * whitesPosition) + 50.0f, whites, 16.0f));
        points.add(P2F(100.0f, 0.0f, 16.0f));
        List<Double> values = convertToDoubleList(getCurve(points, 0.7f, 8, 16.0f), 16.0f);
        while (values.size() < 16) {
            values.add(Double.valueOf(1.0d));
        }
        while (values.size() > 15) {
            values.remove(values.size() - 1);
        }
        values.remove(0);
        return convertToDoubleArray(values);
    }

    /**
     * Expects an even number of hex digits, and each pair becomes one byte, high digit first, so
     * "0A" gives 10. writeBytes calls it only after checking the string's length against the
     * expected one.
     */
    private byte[] hexStringToByteArray(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[(length / 2)];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Returns 0 only when all four switches read nonzero, and 1 otherwise.
     */
    public static int isEnableLib() {
        if (PreferenceReader.getInt("pref_lib_gamma_key") != 0) {
            if (PreferenceReader.getInt("pref_lib_enable_key") != 0) {
                if (PreferenceReader.getInt("pref_lib_curve_key") != 0) {
                    if (PreferenceReader.getInt("pref_lib_exp_enable_key") != 0) {
                        return 0;
                    }
                }
            }
        }
        return 1;
    }

    /**
     * Returns count bytes at offset as upper-case hex. It returns a message string when the copy
     * is missing or cannot be opened, and an empty string on a read error. No such message equals
     * an 8-character entry of hexValues, so setValue then goes on to writeBytes, which reports its
     * own failure. Bytes past the end of the file stay 0.
     */
    private String readBytes(long offset, int count) {
        File filesDir = getAppContext().getFilesDir();
        if (filesDir == null) {
            return "appContext.getFilesDir() == null";
        }
        File file = new File(filesDir, this.libName);
        if (!file.exists()) {
            return "not patchedLib.exists()";
        }
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            byte[] bytes = new byte[count];
            try {
                randomAccessFile.seek(offset);
                randomAccessFile.read(bytes);
                randomAccessFile.close();
            } catch (IOException e) {
                return "";
            }
            return bytesToHex(bytes);
        } catch (FileNotFoundException e) {
            return "readBytes: FileNotFoundException";
        }
    }

    /**
     * Reverses the order of two-character groups while keeping each pair intact, turning the
     * big-endian digits from %X into little-endian byte order: "3FF0000000000000" becomes
     * "000000000000F03F".
     */
    private String reverseHex(String hex) {
        int length = hex.length() / 2;
        char[] chars = new char[(length * 2)];
        for (int i = 0; i < length; i++) {
            int source = i * 2;
            int target = ((length - 1) - i) * 2;
            chars[target] = hex.charAt(source);
            chars[target + 1] = hex.charAt(source + 1);
        }
        return new String(chars);
    }

    /**
     * Truncates the target and copies until read returns 0 or -1, then closes both streams and
     * returns true. An IOException from either stream goes to the caller.
     */
    private boolean streamToFile(InputStream inputStream, File file) throws IOException {
        byte[] buffer = new byte[FILE_WRITE_BUFFER_SIZE];
        OutputStream fileOutputStream = new FileOutputStream(file, false);
        while (true) {
            int read = inputStream.read(buffer);
            if (read <= 0) {
                fileOutputStream.close();
                inputStream.close();
                return true;
            }
            fileOutputStream.write(buffer, 0, read);
        }
    }

    private String writeBytes(long offset, String hex, int hexLength) {
        // The length is counted in hex characters, so 8 means 4 bytes.
        if (hex.length() != hexLength) {
            return hex + "HEX has wrong length";
        }
        File filesDir = getAppContext().getFilesDir();
        if (filesDir == null) {
            return "writeBytes: appContext.getFilesDir() == null";
        }
        // Every check here runs before the file is opened, so a missing copy yields a message
        // rather than a new file.
        File file = new File(filesDir, this.libName);
        if (!file.exists()) {
            return "writeBytes: not patchedLib.exists()";
        }
        if (!file.canWrite()) {
            return "writeBytes: readonly";
        }
        byte[] bytes = hexStringToByteArray(hex);
        try {
            // Mode "rw" and its variants create a missing file, which is why existence is checked
            // above. "rws" makes each write reach storage synchronously, together with the file's
            // metadata.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rws");
            try {
                randomAccessFile.seek(offset);
                randomAccessFile.write(bytes);
                randomAccessFile.close();
                return "OK";
            } catch (IOException e) {
                return "writeBytes: IOException: " + e.toString();
            }
        } catch (FileNotFoundException e) {
            return "writeBytes: FileNotFoundException: " + e.toString();
        }
    }

    public Context getAppContext() {
        try {
            // Takes the process's initial Application, so callers never pass a Context in.
            final Application initialApplication = AppGlobals.getInitialApplication();
            // Failures such as NameNotFoundException are rethrown unchecked. Every preference read
            // goes through here and creates a new package context.
            return initialApplication.createPackageContext(initialApplication.getPackageName(), Context.CONTEXT_INCLUDE_CODE).getApplicationContext();
        } catch (Throwable th) {
            // The throw keyword lets the compiler see that the method ends here; rethrow itself
            // throws the original throwable.
            throw rethrow(th);
        }
    }

    /**
     * Values are stored as strings and parsed. An absent key gives false, and any text other than
     * "true", ignoring case, also gives false.
     */
    public boolean getBoolean(String key) {
        Context context = this.getAppContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.contains(key) ? Boolean.parseBoolean(defaultSharedPreferences.getString(key, null)) : false;
    }

    /**
     * The value is an int before the cast, so it never has a fraction; callers scale it
     * afterwards, as getGammaCurve does by dividing by 1000.
     */
    public float getFloat(String key) {
        return (float) getInt(key);
    }

    /**
     * An absent key gives 0. Text that is not an integer makes parseInt throw
     * NumberFormatException, and a value stored as a non-string type makes getString throw
     * ClassCastException.
     */
    public int getInt(String key) {
        Context context = this.getAppContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.contains(key) ? Integer.parseInt(defaultSharedPreferences.getString(key, null)) : 0;
    }

    /**
     * Boxes the value for setValue, whose hexValues lookup takes an Integer key.
     */
    public Integer getInteger(String key) {
        return Integer.valueOf(getInt(key));
    }

    /**
     * Only a copy whose length equals that of the library file named below in nativeLibraryDir is
     * loaded; writeBytes overwrites in place, so patching alone keeps the length.
     * UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch. Both catches
     * show the error text in a toast and return false.
     */
    public boolean loadCustomLib(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            return false;
        }
        File file = new File(filesDir, this.libName);
        if (!file.exists()) {
            return false;
        }
        File originalLib = new File(((context.getApplicationInfo().nativeLibraryDir + File.separator) + "libgcastartup.so"));
        if (file.length() != originalLib.length()) {
            return false;
        }
        try {
            System.load(file.getAbsolutePath());
            return true;
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
            return false;
        } catch (UnsatisfiedLinkError e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Logs under the tag libPatcherLog, with " : " appended to every message.
     */
    public void logInt(String message) {
        if (this.showLog) {
            Log.i("libPatcherLog", message + " : ");
        }
    }

    /**
     * Deletes any existing copy, then copies soLibName from nativeLibraryDir into the files
     * directory under libName. Returns "OK" or a message. It must run before copyLib, because
     * every read and write requires the copy to exist.
     */
    public String moveLibToDir(String soLibName) {
        Context appContext = getAppContext();
        File filesDir = appContext.getFilesDir();
        if (filesDir == null) {
            return "getFilesDir not found";
        }
        File file = new File(filesDir, this.libName);
        if (file.exists() && !file.delete()) {
            return "Error deleting patched lib";
        }
        File sourceLib = new File(appContext.getApplicationInfo().nativeLibraryDir + "/" + soLibName);
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(sourceLib), FILE_WRITE_BUFFER_SIZE);
            return streamToFile(inputStream, file) ? "OK" : "streamToFile error";
        } catch (FileNotFoundException e) {
            return "moveLibToDir: FileNotFoundException " + sourceLib;
        } catch (IOException e) {
            return "moveLibToDir: IOException";
        }
    }

    /**
     * Each pair becomes 32 hex characters, two little-endian doubles, written at _Gamma[i] in
     * order. The 30 values also go one per line into GammaCurve.log.
     */
    public void setGammaCurve() {
        logInt("Set GammaCurve : ");
        double[] gammaCurve = getGammaCurve();
        String log = "";
        for (int i = 0; i < 15; i++) {
            int index = i * 2;
            log = log + Double.toString(gammaCurve[index]) + "\n";
            log = log + Double.toString(gammaCurve[index + 1]) + "\n";
            String hex = doubleToHex(gammaCurve[index]) + doubleToHex(gammaCurve[index + 1]);
            writeBytes(this._Gamma[i], hex, 32);
        }
        writeToFile("GammaCurve.log", log);
    }

    /**
     * Same as setGammaCurve with 7 pairs written at _Tone offsets and logged to ToneCurve.log.
     */
    public void setToneCurve() {
        logInt("Set ToneCurve : ");
        double[] toneCurve = getToneCurve();
        String log = "";
        for (int i = 0; i < 7; i++) {
            int index = i * 2;
            log = log + Double.toString(toneCurve[index]) + "\n";
            log = log + Double.toString(toneCurve[index + 1]) + "\n";
            String hex = doubleToHex(toneCurve[index]) + doubleToHex(toneCurve[index + 1]);
            writeBytes(this._Tone[i], hex, 32);
        }
        writeToFile("ToneCurve.log", log);
    }

    /**
     * An absent preference reads as 0, and 0 is a key in hexValues, so an unset key still writes
     * entry 0 instead of leaving the bytes alone. A negative value only reads and logs the current
     * 4 bytes. A value missing from hexValues writes nothing.
     */
    public void setValue(long offset, String key) {
        logInt(key);
        Integer value = getInteger(key);
        String result = "";
        if (value < 0) {
            result = readBytes(offset, 4);
        } else if (!this.hexValues.containsKey(value)) {
            result = "Key not found";
        } else {
            String hex = this.hexValues.get(value);
            // Reads the bytes already there first, so a value that is already in place is not
            // rewritten.
            String current = readBytes(offset, 4);
            if (current.equals(hex)) {
                result = "HEX is equal";
            } else {
                result = writeBytes(offset, hex, 8);
            }
        }
        logInt(result);
    }

    /**
     * Same flow as setValue over 8 bytes. writeBytes here accepts only a mapped string of 16 hex
     * characters, and a negative value just logs the current 8 bytes.
     */
    public void setValueLong(long offset, String key) {
        logInt(key);
        Integer value = getInteger(key);
        String result = "";
        if (value < 0) {
            result = readBytes(offset, 8);
        } else if (!this.hexValues.containsKey(value)) {
            result = "Key not found";
        } else {
            String hex = this.hexValues.get(value);
            logInt(hex);
            String current = readBytes(offset, 8);
            if (current.equals(hex)) {
                result = "HEX is equal";
            } else {
                result = writeBytes(offset, hex, 16);
            }
        }
        logInt(result);
    }

    public void writeToFile(String fileName, String content) {
        // Replaces any earlier content of the named file in a fixed folder under external storage.
        // createNewFile does not make missing folders, and any IOException is ignored, so a
        // failure leaves no log.
        File file = new File(Environment.getExternalStorageDirectory(), "/GCam/Configs7/" + fileName);
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.append(content);
            outputStreamWriter.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so at run time it is a cast to Throwable. The original
        // exception leaves unchanged, checked or not, and the declared RuntimeException is never
        // returned.
        throw (T) thrown;
    }
}
