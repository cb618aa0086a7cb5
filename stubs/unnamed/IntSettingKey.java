package unnamed;

// Stand-in for the host app's key of an integer setting.
public class IntSettingKey extends SettingKey {
    public IntSettingKey(String name) {
        super(name);
    }
}
