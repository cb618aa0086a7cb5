package unnamed;

import com.google.googlex.gcam.ExifMetadata;
import com.google.googlex.gcam.FloatSmoothKeyValueMap;

import java.util.Arrays;
import java.util.List;

// Stand-in for the host app's builder of a processed image's metadata: the values in argument order.
public final class ImageMetadataBuilder {
    public static List build(FloatSmoothKeyValueMap sharpenMap, int width, int height, ExifMetadata metadata, int shotId, Object params, Object processingConfig) {
        return Arrays.asList(sharpenMap, width, height, metadata, shotId, params, processingConfig);
    }
}
