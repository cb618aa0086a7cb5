package unnamed;

// Stand-in for the host app's sensor configuration of a shot.
public class SensorData {
}
