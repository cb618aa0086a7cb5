package unnamed;

import java.util.function.Function;

// Stand-in for the host app's HDR engine: its image processor and the flash processor that rewrites requests.
public class HdrEngine {
    public final ImageProcessor processor;
    public final Function<ProcessRequest, ProcessRequest> flashProcessor;

    public HdrEngine(ImageProcessor processor, Function<ProcessRequest, ProcessRequest> flashProcessor) {
        this.processor = processor;
        this.flashProcessor = flashProcessor;
    }
}
