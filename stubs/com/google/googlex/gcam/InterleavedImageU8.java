package com.google.googlex.gcam;

// Stand-in for the native imaging library's interleaved 8-bit image: b() width, c() height, d()/e() its views, a() frees it.
public class InterleavedImageU8 {
    public final byte[] pixels;
    private final int width;
    private final int height;

    public InterleavedImageU8(int width, int height, int channels) {
        this.width = width;
        this.height = height;
        this.pixels = new byte[width * height * channels];
    }

    public void a() {
    }

    public int b() {
        return width;
    }

    public int c() {
        return height;
    }

    public InterleavedImageU8 d() {
        return this;
    }

    public InterleavedImageU8 e() {
        return this;
    }
}
