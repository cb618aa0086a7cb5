package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;
import com.google.googlex.gcam.ExifMetadata;

// Stand-in for the host app's factory of an HDR image's EXIF data.
public final class HdrExifFactory {
    public static ExifInterface create(int width, int height, ExifMetadata metadata) {
        ExifInterface exif = new ExifInterface();
        exif.tags.put("ImageWidth", width);
        exif.tags.put("ImageLength", height);
        return exif;
    }
}
