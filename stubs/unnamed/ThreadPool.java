package unnamed;

// Stand-in for the host app's thread pool.
public class ThreadPool {
}
