package unnamed;

import com.google.googlex.gcam.Tuning;

// Stand-in for the host app's holder of a shot's tuning and processing parameters.
public class TuningHolder {
    public final Tuning tuning;
    public final Object params;

    public TuningHolder(Tuning tuning, Object params) {
        this.tuning = tuning;
        this.params = params;
    }
}
