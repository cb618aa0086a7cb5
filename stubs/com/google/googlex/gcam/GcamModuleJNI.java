package com.google.googlex.gcam;

import java.util.concurrent.atomic.AtomicLong;

// Stand-in for the native imaging library's JNI entry points: each lookup hands back a new non-zero handle.
public final class GcamModuleJNI {
    private static final AtomicLong handles = new AtomicLong();

    public static long Tuning_raw_finish_tuning_get(long tuning, Tuning owner) {
        return handles.incrementAndGet();
    }

    public static long RawFinishTuning_post_zoom_sharpen_strength_get(long finishTuning, RawFinishTuning owner) {
        return handles.incrementAndGet();
    }
}
