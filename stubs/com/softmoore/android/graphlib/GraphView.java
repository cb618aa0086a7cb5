// Stand-in for the graph library's GraphView (com.softmoore.android.graphlib): a View that draws its
// Graph, the line through the points scaled from world to view coordinates.
package com.softmoore.android.graphlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GraphView extends View {
    private final Paint paint = new Paint();
    private Graph graph;

    public GraphView(Context context) {
        super(context);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGraph(Graph graph) {
        this.graph = graph;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(graph.backgroundColor);
        paint.setColor(graph.axesColor);
        canvas.drawLine(toX(graph.xMin), toY(0), toX(graph.xMax), toY(0), paint);
        canvas.drawLine(toX(0), toY(graph.yMin), toX(0), toY(graph.yMax), paint);
        paint.setColor(graph.lineColor);
        for (int i = 1; i < graph.points.length; i++) {
            Point a = graph.points[i - 1], b = graph.points[i];
            canvas.drawLine(toX(a.x), toY(a.y), toX(b.x), toY(b.y), paint);
        }
    }

    private float toX(double x) {
        return (float) ((x - graph.xMin) / (graph.xMax - graph.xMin) * getWidth());
    }

    private float toY(double y) {
        return (float) ((graph.yMax - y) / (graph.yMax - graph.yMin) * getHeight());
    }
}
