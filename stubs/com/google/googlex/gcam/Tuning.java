package com.google.googlex.gcam;

// Stand-in for the native imaging library's tuning: a native handle.
public class Tuning {
    public long a;
}
