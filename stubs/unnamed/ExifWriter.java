package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.util.Map;

// Stand-in for the host app's EXIF writer: fills EXIF data from the device properties.
public class ExifWriter {
    // Device property that makes JPEGs go through a YUV copy.
    public static final String YUV_JPEG = "yuvJpeg";

    public void write(ExifInterface exif, Map properties, int shotNumber) {
        exif.tags.putAll(properties);
        exif.tags.put("ShotNumber", shotNumber);
    }

    public boolean usesYuvPath(Map properties) {
        return Boolean.TRUE.equals(properties.get(YUV_JPEG));
    }

    public static void applyRotation(YuvFrame frame, DisplayRotation rotation) {
        frame.rotation = rotation;
    }
}
