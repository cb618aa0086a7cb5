/*
 * Per-frame details passed to CaptureListener with each completed request.
 */
package unnamed;

public interface FrameInfo {
    long getTimestamp();

    int getStatus();

    boolean isComplete();
}
