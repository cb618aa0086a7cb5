package com.google.googlex.gcam;

// Stand-in for the native imaging library's smooth key/value map: a native handle.
public class FloatSmoothKeyValueMap {
    public final long a;

    public FloatSmoothKeyValueMap(long a) {
        this.a = a;
    }
}
