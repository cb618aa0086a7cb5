package unnamed;

// Stand-in for the host app's threshold: one named level with its default value.
public class Threshold {
    public final float defaultValue;

    public Threshold(float defaultValue) {
        this.defaultValue = defaultValue;
    }
}
