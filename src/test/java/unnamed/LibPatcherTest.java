/*
 * Robolectric tests of libPatcher, which copies a native library into the app's files directory.
 * It then writes byte choices into the copy at fixed offsets, chosen from values stored through
 * Menu. Before each test, nativeLibraryDir is pointed at the local target directory so
 * moveLibToDir finds the source library. The at and hexAt helpers read raw bytes back from the
 * copy to check what was written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import norriren.Menu;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibPatcherTest {
    private final libPatcher patcher = new libPatcher();
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The tests read and write this file directly, so its name must match the one libPatcher
     * writes.
     */
    private final File copy = new File(app.getFilesDir(), "libpatched_jni.so");

    @Before
    public void hostPackageHoldsTheLibrary() {
        app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();
    }

    /**
     * Reads count bytes starting at offset, and readFully throws EOFException if the file ends
     * first.
     */
    private byte[] at(long offset, int count) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(copy, "r")) {
            byte[] bytes = new byte[count];
            file.seek(offset);
            file.readFully(bytes);
            return bytes;
        }
    }

    private String hexAt(long offset) throws IOException {
        StringBuilder hex = new StringBuilder();
        // The four bytes in file order, as uppercase hex with two digits each.
        for (byte b : at(offset, 4)) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    @Test
    public void copyLibWritesTheStoredChoicesAndLoads() throws IOException {
        assertEquals("OK", patcher.moveLibToDir("libgcastartup.so"));
        // Marker bytes are written at two offsets first, so the test can tell positions left
        // untouched from positions that were written.
        try (RandomAccessFile file = new RandomAccessFile(copy, "rw")) {
            file.seek(27804108L); // _Spatial
            file.writeInt(0xCAFEBABE);
            file.seek(17783128L); // _Tempr
            file.writeInt(0xCAFEBABE);
        }
        // Each preference picks the entry for one offset. A negative or unrecognised value leaves
        // the bytes alone, which the two marker checks confirm.
        Menu.setValue("pref_lib_enable_key", 1);
        Menu.setValue("pref_lib_dnmo_key", 3);
        Menu.setValue("pref_lib_spatial_key", -1);
        Menu.setValue("pref_lib_temp_key", 7777);
        Menu.setValue("pref_lib_gamma_key", 1);
        Menu.setValue("pref_lib_gamma_y1_key", 10);
        assertTrue(libPatcher.copyLib(patcher));
        assertEquals("1F2003D5", hexAt(14267188L)); // _Dnmo: entry 3
        assertEquals("080080D2", hexAt(17841572L)); // _Var_1 unset: entry 0
        assertEquals("CAFEBABE", hexAt(27804108L)); // negative: bytes left
        assertEquals("CAFEBABE", hexAt(17783128L)); // unknown value: nothing written
        // The gamma curve is read back as little-endian doubles, and the first two 8-byte values
        // must equal the first two array entries exactly.
        patcher.setGammaGraph();
        ByteBuffer gamma = ByteBuffer.wrap(at(10413768L, 16)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(libPatcher._GammaGraph[0], gamma.getDouble(), 0);
        assertEquals(libPatcher._GammaGraph[1], gamma.getDouble(), 0);
    }

    @Test
    public void auxMode5BlockKeepsItsOwnTemperature() throws IOException {
        assertEquals("OK", patcher.moveLibToDir("libgcastartup.so"));
        Menu.setValue("pref_lib_enable_tp_key", 1);
        Menu.setValue("pref_aux_mode_key", 5);
        Menu.setValue("pref_lib_temp_tp_key", 3);
        // With aux mode 5 and its own enable flag set, the written temperature comes from
        // pref_lib_temp_tp_key.
        assertTrue(libPatcher.copyLib(patcher));
        assertEquals("1F2003D5", hexAt(17783128L)); // _Tempr: entry 3
    }

    @Test
    public void aCopyOfTheWrongSizeIsNotLoaded() throws IOException {
        // A 16-byte file at the copy's path has the wrong size, so copyLib returns false instead
        // of loading it.
        try (FileOutputStream out = new FileOutputStream(copy)) {
            out.write(new byte[16]);
        }
        assertFalse(libPatcher.copyLib(patcher));
    }
}
