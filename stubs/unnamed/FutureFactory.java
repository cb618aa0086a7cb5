package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

// Stand-in for the host app's collection factory, handing on to Guava.
public final class FutureFactory {
    public static List newList() {
        return Lists.newArrayList();
    }
}
