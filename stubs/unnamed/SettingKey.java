package unnamed;

// Stand-in for the host app's setting key: a named handle into its settings store.
public class SettingKey {
    private final String name;

    public SettingKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
