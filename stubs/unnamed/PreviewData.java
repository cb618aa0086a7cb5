package unnamed;

// Stand-in for the host app's preview stream data of a shot.
public class PreviewData {
}
