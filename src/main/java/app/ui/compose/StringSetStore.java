package app.ui.compose;

import java.util.HashMap;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a set of strings per integer key. Sets are created and filled by the caller.
 */
public final class StringSetStore
implements Interaction {
    @NotNull
    public final HashMap<Integer, HashSet<String>> sets = new HashMap<>();

    /**
     * The set of item ids recorded for the info's interaction type, made empty on first use.
     */
    @NotNull
    public final HashSet<String> getOrCreate(@NotNull Interaction.InteractionInfo info) {
        int key = info.getInteractionType().ordinal();
        HashSet<String> set = sets.get(key);
        if (set == null) {
            set = new HashSet<>();
            sets.put(key, set);
        }
        return set;
    }
}
