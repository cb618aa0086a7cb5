package com.google.googlex.gcam;

// Stand-in for the native imaging library's JPEG options: a is the quality, a(metadata) sets the frame's metadata.
public class JpgEncodeOptions {
    public float a = 0.95F;
    public ExifMetadata metadata;

    public void a(ExifMetadata metadata) {
        this.metadata = metadata;
    }
}
