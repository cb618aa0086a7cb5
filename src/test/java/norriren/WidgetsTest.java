/*
 * Robolectric tests of the seek-bar preferences and the gamma graph view. The plotted helper lays
 * a graph out at 320 by 100 and draws it onto a Canvas subclass that records where each line ends.
 * It drops the first two lines, which are the axes. Tests compare the curve that is left with
 * libPatcher._GammaGraph and with values stored through Menu and the default SharedPreferences.
 */
package norriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.libPatcher;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    /** The end of each plotted segment (after the two axes) in a 320 x 100 view. */
    private static List<float[]> plotted(View graph) {
        List<float[]> points = new ArrayList<>();
        graph.layout(0, 0, 320, 100);
        // Overriding drawLine on a bare Canvas captures coordinates without any bitmap, and only
        // the end point (x1, y1) of each line is kept.
        graph.draw(new Canvas() {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                points.add(new float[] {x1, y1});
            }
        });
        // subList returns a view of points that skips the two axis lines drawn first.
        return points.subList(2, points.size());
    }

    @Test
    public void seekBar2StoresTheUsersMoveAndRedrawsTheGraph() {
        View graph = inflate(R.layout.gamma_graph);
        // Index 8 is the ninth segment end. Its y is read before the change so the test can detect
        // that the graph redraws.
        float before = plotted(graph).get(8)[1];
        SeekBar2 pref = new SeekBar2(RuntimeEnvironment.getApplication());
        pref.setKey("pref_lib_gamma_y1_key");
        View row = pref.getView(null, null);
        SeekBar bar = row.findViewById(R.id.seek_bar);
        // Setting the bar's progress and then calling onProgressChanged with fromUser true mimics
        // a drag. Progress 45 is expected to be stored as the string "15" and shown in the row's
        // text.
        bar.setProgress(45);
        pref.onProgressChanged(bar, 45, true);
        assertEquals("15", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("pref_lib_gamma_y1_key", null));
        assertEquals("15", ((TextView) row.findViewById(R.id.text)).getText().toString());
        // The graph was inflated before the change, yet it must plot a different y at the same
        // index, so the stored value has to reach its drawing.
        assertNotEquals(before, plotted(graph).get(8)[1], 1e-3);
    }

    @Test
    public void seekBar3And6ShowDefaultForZeroAndStoreTheirScale() {
        SeekBar3 pref3 = new SeekBar3(RuntimeEnvironment.getApplication());
        SeekBar6 pref6 = new SeekBar6(RuntimeEnvironment.getApplication());
        pref3.setKey("pref_lib_sharpness_key");
        pref6.setKey("pref_lib_dehaze_key");
        View row3 = pref3.getView(null, null);
        View row6 = pref6.getView(null, null);
        // A stored value of zero is shown as the word "Default" rather than as a number.
        assertEquals("Default", ((TextView) row3.findViewById(R.id.text)).getText().toString());
        assertEquals("Default", ((TextView) row6.findViewById(R.id.text)).getText().toString());
        pref3.onProgressChanged(row3.findViewById(R.id.seek_bar), 51, true);
        pref6.onProgressChanged(row6.findViewById(R.id.seek_bar), 8, true);
        // The two bars use different scales. Progress 51 on SeekBar3 reads back through
        // Menu.getValue as 75, and progress 8 on SeekBar6 reads back as 1000, which SeekBar6
        // displays as "1.0".
        assertEquals(75, Menu.getValue("pref_lib_sharpness_key"));
        assertEquals(1000, Menu.getValue("pref_lib_dehaze_key"));
        assertEquals("1.0", ((TextView) row6.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void gammaGraphPlotsTheComputedCurve() {
        // Both gamma values are set before the graph is inflated, so its first draw uses them.
        Menu.setValue("pref_lib_gamma_x1_key", 500);
        Menu.setValue("pref_lib_gamma_y1_key", 10);
        List<float[]> points = plotted(inflate(R.layout.gamma_graph));
        // Thirty segments end at x = 10·j for j from 1 to 30, each at y = 100·(1 − curve value),
        // so a value of 1 plots at the top. For example, j = 3 expects x 30 and y 100·(1 −
        // _GammaGraph[2]), and the 31st segment ends at y 0.
        for (int j = 1; j < 31; j++) {
            assertEquals(10f * j, points.get(j - 1)[0], 1e-3);
            assertEquals(100 * (1 - libPatcher._GammaGraph[j - 1]), points.get(j - 1)[1], 1e-3);
        }
        assertEquals(0f, points.get(30)[1], 1e-3);
    }
}
