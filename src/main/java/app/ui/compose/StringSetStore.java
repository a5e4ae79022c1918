package app.ui.compose;

import java.util.HashMap;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a set of strings per integer key. Sets are created and filled by the caller.
 */
public final class StringSetStore
implements FeedItemCallbacks {
    @NotNull
    public final HashMap<Integer, HashSet<String>> sets = new HashMap<>();
}
