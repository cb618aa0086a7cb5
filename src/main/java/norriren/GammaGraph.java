/*
 * Plots a 32-point curve on the unit square. The first point is pinned to (0,0) and the last to
 * (31/32,1). The 30 points between take their heights from libPatcher._GammaGraph once
 * setGammaGraph has been called. Each constructor stores the instance in the static sGammaGraph,
 * which the static drawGamma and refreshGraph draw into, so a redraw targets the most recently
 * built view.
 */
package norriren;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.softmoore.android.graphlib.Graph;
import com.softmoore.android.graphlib.GraphView;
import com.softmoore.android.graphlib.Point;

import unnamed.libPatcher;

public class GammaGraph extends GraphView {
    public static GammaGraph sGammaGraph;

    public GammaGraph(Context context) {
        super(context);
        sGammaGraph = this;
        setId(R.id.gammagraph); // the id that drawGamma looks up
        drawGamma();
    }

    public GammaGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        sGammaGraph = this;
        drawGamma();
    }

    public static void refreshGraph() {
        drawGamma();
    }

	public static void drawGamma() {
        int _gamma_graph_len = 32;
	 	Point[] gammaGraph = new Point[_gamma_graph_len]; 
		libPatcher lp = new libPatcher();
		lp.setGammaGraph();
    int j = 0;
		// x advances by 1/32 per step. The j == 31 branch writes the final point and breaks, so
		// interior points j = 1 to 30 read array indices 0 to 29.
		for (double i = 0; i < 1 && j < _gamma_graph_len; i += 1. / (double)(_gamma_graph_len), j += 1)
			if (j == 0) 
				gammaGraph[j] = new Point(i, 0);
			else if (j == (_gamma_graph_len - 1)) {gammaGraph[j] = new Point(i, 1);break;}
			else
				gammaGraph[j] = new Point(i, libPatcher._GammaGraph[j-1]);

        Graph _gammaGraph = new Graph.Builder().setWorldCoordinates(0, 1, 0, 1)
                .addLineGraph(gammaGraph, Color.GRAY)
                .setAxesColor(Color.GRAY)
                .setBackgroundColor(Color.TRANSPARENT)
                .build();
        GraphView graphView = sGammaGraph.findViewById(R.id.gammagraph);
        graphView.setGraph(_gammaGraph);
	}
}
