package unnamed;

import android.hardware.HardwareBuffer;

import com.google.googlex.gcam.ExifMetadata;
import com.google.googlex.gcam.InterleavedImageU8;

// Stand-in for the host app's HDR processor: each state keeps the image it processed.
public class HdrProcessor {
    public HdrState newState() {
        return new HdrState();
    }

    public void process(Object image, ExifMetadata metadata, boolean longExposure, boolean regular, Object params, HdrState state, long captureTime, Object listener) {
        state.image = image;
    }

    public InterleavedImageU8 toImage(HardwareBuffer buffer) {
        return new InterleavedImageU8(buffer.getWidth(), buffer.getHeight(), 3);
    }
}
