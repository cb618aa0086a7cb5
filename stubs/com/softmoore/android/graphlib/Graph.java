// Stand-in for the graph library's Graph (com.softmoore.android.graphlib): the world window, one line
// through its points and the colours, put together by a Builder.
package com.softmoore.android.graphlib;

public class Graph {
    double xMin, xMax, yMin, yMax;
    Point[] points;
    int lineColor, axesColor, backgroundColor;

    public static class Builder {
        private final Graph graph = new Graph();

        public Builder setWorldCoordinates(double xMin, double xMax, double yMin, double yMax) {
            graph.xMin = xMin;
            graph.xMax = xMax;
            graph.yMin = yMin;
            graph.yMax = yMax;
            return this;
        }

        public Builder addLineGraph(Point[] points, int color) {
            graph.points = points;
            graph.lineColor = color;
            return this;
        }

        public Builder setAxesColor(int color) {
            graph.axesColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            graph.backgroundColor = color;
            return this;
        }

        public Graph build() {
            return graph;
        }
    }
}
