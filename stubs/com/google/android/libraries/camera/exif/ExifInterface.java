package com.google.android.libraries.camera.exif;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the host app's EXIF library: the EXIF tags of one image by name.
public class ExifInterface {
    public final Map<String, Object> tags = new HashMap<>();
}
