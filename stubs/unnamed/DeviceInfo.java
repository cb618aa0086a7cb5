package unnamed;

import java.util.Map;

// Stand-in for the host app's device information: its properties by name.
public class DeviceInfo {
    private final Map properties;

    public DeviceInfo(Map properties) {
        this.properties = properties;
    }

    public Map getProperties() {
        return properties;
    }
}
