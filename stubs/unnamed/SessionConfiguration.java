package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the host app's session configuration: the five parts of a capture session.
 */
public abstract class SessionConfiguration {
    public abstract int getSessionType();

    public abstract List getOutputConfigurations();

    public abstract Executor getExecutor();

    public abstract SessionStateCallback getStateCallback();

    public abstract CaptureRequestWrapper getSessionParameters();
}
