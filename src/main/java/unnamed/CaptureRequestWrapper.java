/*
 * Wraps a capture request, giving access to the underlying object and its values by key; equals
 * and hashCode are part of the contract.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public interface CaptureRequestWrapper extends MetadataHolder {
    Object getRequest();

    Object getValue(final CaptureRequest.Key key);

    @Override
    boolean equals(final Object o);

    @Override
    int hashCode();
}
