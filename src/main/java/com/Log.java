package com;

/**
 * The mod's log lines, written to android.util.Log under one tag.
 */
public final class Log {
    private static final String TAG = "WhatMode";

    public static void logObject(Object o) {
        android.util.Log.d(TAG, String.valueOf(o));
    }

    public static void logInt(String msg, int value) {
        android.util.Log.d(TAG, msg + value);
    }
}
