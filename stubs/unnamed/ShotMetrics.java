package unnamed;

// Stand-in for the host app's per-shot metrics.
public class ShotMetrics {
}
