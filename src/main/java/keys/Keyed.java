package keys;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for objects that expose a textual key.
 */
public interface Keyed {
    /**
     * Must never return null.
     */
    @NotNull
    String getKey();
}
