package unnamed;

// Stand-in for the host app's store of per-shot data.
public class ShotDataStore {
}
