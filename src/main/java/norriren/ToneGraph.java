/*
 * Plots a 16-point curve on the unit square in the same way as the gamma graph. The first point is
 * (0,0) and the last is (15/16,1). The 14 points between come from libPatcher._ToneGraph once
 * setToneGraph has been called. The static sToneGraph holds the latest instance, which drawTone
 * and refreshGraph draw into.
 */
package norriren;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.softmoore.android.graphlib.Graph;
import com.softmoore.android.graphlib.GraphView;
import com.softmoore.android.graphlib.Point;

import unnamed.libPatcher;

public class ToneGraph extends GraphView {
    public static ToneGraph sToneGraph;

    public ToneGraph(Context context) {
        super(context);
        sToneGraph = this;
        setId(R.id.gammagraph); // the id that drawTone looks up
        drawTone();
    }

    public ToneGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        sToneGraph = this;
        drawTone();
    }

	public static void drawTone() {
        int _tone_graph_len = 16;
	 	Point[] toneGraph = new Point[_tone_graph_len]; 
	 	libPatcher lp = new libPatcher();
	 	lp.setToneGraph();
    int j = 0;
		// The step is 1/16; breaking at j == 15 means interior points read indices 0 to 13.
		for ( double i = 0; i < 1 && j < _tone_graph_len; i += 1. / (double)(_tone_graph_len), j += 1)
			if (j == 0) 
				toneGraph[j] = new Point(i, 0);
			else if (j == (_tone_graph_len - 1)) {toneGraph[j] = new Point(i, 1);break;}
			else
				toneGraph[j] = new Point(i, libPatcher._ToneGraph[j-1]);

        Graph _toneGraph = new Graph.Builder().setWorldCoordinates(0, 1, 0, 1)
                .addLineGraph(toneGraph, Color.GRAY)
                .setAxesColor(Color.GRAY)
                .setBackgroundColor(Color.TRANSPARENT)
                .build();
        // This uses the same id as the gamma graph, so once the id is set the lookup returns this
        // view itself.
        GraphView graphView = sToneGraph.findViewById(R.id.gammagraph);
        graphView.setGraph(_toneGraph);
	}

    public static void refreshGraph() {
        drawTone();
    }
}
