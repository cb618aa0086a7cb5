package unnamed;

// Stand-in for the host app's factory of a shot's sensor configuration.
public interface ShotConfigFactory {
    SensorData create();
}
