/*
 * Wraps another CameraDeviceInterface and forwards each call to it unchanged, returning its result
 * and letting its exceptions pass through. All methods except close() are final, so a subclass can
 * only change how closing works. The protected delegate field lets the subclass reach the wrapped
 * device.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public class CameraDeviceDelegate implements CameraDeviceInterface {
    /**
     * Set once in the constructor and never replaced; a null delegate makes every forwarded call
     * throw NullPointerException.
     */
    protected final CameraDeviceInterface delegate;

    public CameraDeviceDelegate(final CameraDeviceInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final RequestBuilder2 createRequestBuilder(final int template) {
        return this.delegate.createRequestBuilder(template);
    }

    @Override
    public final void createSession(final List list, final SessionStateCallback sessionStateCallback, final Handler handler) throws CameraException {
        this.delegate.createSession(list, sessionStateCallback, handler);
    }

    @Override
    public final void configure(final SessionConfiguration sessionConfiguration) {
        this.delegate.configure(sessionConfiguration);
    }

    @Override
    public final void createReprocessableSession(final List list, final SessionStateCallback sessionStateCallback, final Handler handler) throws CameraException {
        this.delegate.createReprocessableSession(list, sessionStateCallback, handler);
    }

    @Override
    public final void createHighSpeedSession(final List list, final SessionStateCallback sessionStateCallback, final Handler handler) throws CameraException {
        this.delegate.createHighSpeedSession(list, sessionStateCallback, handler);
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
