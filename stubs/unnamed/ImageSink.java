package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import com.google.googlex.gcam.ExifMetadata;
import com.google.googlex.gcam.InterleavedImageU8;

import java.util.List;

// Stand-in for the host app's image sink: keeps the image written to it with its metadata.
public class ImageSink {
    public InterleavedImageU8 image;
    public List metadata;
    public ExifMetadata resultMetadata;
    public SettableFuture zoomRatioFuture;
    public boolean hdrEnabled;
    public Resolution resolution;
    public boolean closed;

    public void write(InterleavedImageU8 image, List metadata, ExifMetadata resultMetadata, SettableFuture zoomRatioFuture, boolean hdrEnabled, Resolution resolution) {
        this.image = image;
        this.metadata = metadata;
        this.resultMetadata = resultMetadata;
        this.zoomRatioFuture = zoomRatioFuture;
        this.hdrEnabled = hdrEnabled;
        this.resolution = resolution;
    }

    public void close() {
        closed = true;
    }
}
