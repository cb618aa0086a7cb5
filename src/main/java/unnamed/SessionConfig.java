/*
 * Holds the settings for creating a capture session in final fields set once by the constructor.
 * equals compares these fields with any SessionConfiguration through its getters, and hashCode
 * folds the same five parts.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public final class SessionConfig extends SessionConfiguration {
    public final CaptureRequestWrapper sessionParameters;
    public final int sessionType;
    public final List outputConfigurations;
    public final Executor executor;
    public final SessionStateCallback stateCallback;


    /**
     * No argument is checked. A null part makes equals and hashCode throw NullPointerException.
     * The list is stored as given, so later changes the caller makes to it show through.
     */
    public SessionConfig(final int sessionType, final List outputConfigurations, final Executor executor, final SessionStateCallback stateCallback, final CaptureRequestWrapper sessionParameters) {
        this.sessionType = sessionType;
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionParameters = sessionParameters;
    }

    @Override
    public final int getSessionType() {
        return this.sessionType;
    }

    @Override
    public final List getOutputConfigurations() {
        return this.outputConfigurations;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final SessionStateCallback getStateCallback() {
        return this.stateCallback;
    }

    @Override
    public final CaptureRequestWrapper getSessionParameters() {
        return this.sessionParameters;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SessionConfiguration, not just SessionConfig, and compares each part with
        // that part's own equals.
        if (o instanceof SessionConfiguration) {
            final SessionConfiguration sessionConfiguration = (SessionConfiguration)o;
            if (this.sessionType == sessionConfiguration.getSessionType() && this.outputConfigurations.equals(sessionConfiguration.getOutputConfigurations()) && this.executor.equals(sessionConfiguration.getExecutor()) && this.stateCallback.equals(sessionConfiguration.getStateCallback()) && this.sessionParameters.equals(sessionConfiguration.getSessionParameters())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003. The seed is sessionType XOR 1000003, and each step multiplies the
        // running value by 1000003 and XORs in the next part's hash. For example, sessionType 0
        // seeds 1000003, and multiplying by 1000003 overflows int and wraps.
        return (1000003 * ((1000003 * ((1000003 * ((1000003 * (this.sessionType ^ 0xF4243)) ^ this.outputConfigurations.hashCode())) ^ this.executor.hashCode())) ^ this.stateCallback.hashCode())) ^ this.sessionParameters.hashCode();
    }

    @Override
    public final String toString() {
        // The text names the type SessionConfigurationProxy.
        return "SessionConfigurationProxy{sessionType=" + this.sessionType + ", outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionParameters=" + this.sessionParameters + "}";
    }
}
