package com.google.googlex.gcam;

import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

// Stand-in for the native imaging library's YUV image: b holds its Y, Cb, Cr samples.
public class YuvImage {
    public final WritableRaster b;

    public YuvImage(int width, int height, int format) {
        b = Raster.createInterleavedRaster(DataBuffer.TYPE_BYTE, width, height, 3, null);
    }
}
