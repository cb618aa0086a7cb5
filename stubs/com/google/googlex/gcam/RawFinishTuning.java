package com.google.googlex.gcam;

// Stand-in for the native imaging library's raw-finish tuning: a native handle.
public class RawFinishTuning {
    public final long a;

    public RawFinishTuning(long a) {
        this.a = a;
    }
}
