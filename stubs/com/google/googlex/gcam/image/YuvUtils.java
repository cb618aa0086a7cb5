package com.google.googlex.gcam.image;

import com.google.googlex.gcam.InterleavedImageU8;
import com.google.googlex.gcam.YuvImage;

// Stand-in for the native imaging library's YUV helpers: a() converts RGB to full-range YCbCr.
public final class YuvUtils {
    public static void a(InterleavedImageU8 rgb, YuvImage yuv) {
        byte[] p = rgb.pixels;
        for (int i = 0; i < rgb.b() * rgb.c(); i++) {
            int r = p[3 * i] & 0xFF, g = p[3 * i + 1] & 0xFF, b = p[3 * i + 2] & 0xFF;
            yuv.b.setPixel(i % rgb.b(), i / rgb.b(), new int[] {
                (int) Math.round(0.299 * r + 0.587 * g + 0.114 * b),
                (int) Math.min(255, Math.round(128 - 0.168736 * r - 0.331264 * g + 0.5 * b)),
                (int) Math.min(255, Math.round(128 + 0.5 * r - 0.418688 * g - 0.081312 * b))});
        }
    }
}
