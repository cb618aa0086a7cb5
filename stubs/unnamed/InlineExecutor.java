package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

// Stand-in for the host app's executor that runs tasks on the calling thread, handing on to Guava.
public final class InlineExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();
}
