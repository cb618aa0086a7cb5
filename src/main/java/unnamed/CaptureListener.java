/*
 * Callback that receives each completed request together with its frame information.
 */
package unnamed;

public interface CaptureListener {
    void onCaptureCompleted(final CaptureRequestWrapper request, final FrameInfo frameInfo);
}
