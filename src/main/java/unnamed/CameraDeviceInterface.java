package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Camera device that builds requests and opens sessions. close() is redeclared from
 * CameraResource.
 */
public interface CameraDeviceInterface extends CameraResource {
    String getId();

    RequestBuilder2 createRequestBuilder(final int p0);

    void createSession(final List p0, final SessionStateCallback p1, final Handler p2) throws CameraException;

    void configure(final SessionConfiguration p0);

    /**
     * Reprocessable and high-speed sessions take the same output list, callback and handler as
     * createSession.
     */
    void createReprocessableSession(final List p0, final SessionStateCallback p1, final Handler p2) throws CameraException;

    void createHighSpeedSession(final List p0, final SessionStateCallback p1, final Handler p2) throws CameraException;

    @Override
    void close();
}
