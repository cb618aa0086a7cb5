// Stand-in for the graph library's Point (com.softmoore.android.graphlib): one point in world coordinates.
package com.softmoore.android.graphlib;

public class Point {
    final double x, y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
