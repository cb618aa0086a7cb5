package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the host app's image processor.
public interface ImageProcessor {
    ListenableFuture process(ProcessRequest request);
}
