/*
 * Abstracts a camera device: it reports its id, builds requests from a template number, opens
 * regular, reprocessable or high-speed sessions from an output list or a SessionConfiguration, and
 * closes.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public interface CameraDeviceInterface extends CameraResource {
    String getId();

    RequestBuilder2 createRequestBuilder(final int template);

    void createSession(final List outputs, final SessionStateCallback callback, final Handler handler) throws CameraException;

    void configure(final SessionConfiguration configuration);

    void createReprocessableSession(final List outputs, final SessionStateCallback callback, final Handler handler) throws CameraException;

    void createHighSpeedSession(final List outputs, final SessionStateCallback callback, final Handler handler) throws CameraException;

    /**
     * Redeclared without a throws clause, so callers holding this type handle no checked exception
     * from close.
     */
    @Override
    void close();
}
