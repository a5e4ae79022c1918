/*
 * Holds DEFAULT_MODE, set to 0; its static initializer also calls SharingStarted.WhileSubscribed
 * with no stop timeout.
 */
package ui.common;

public abstract class ModuleConfig {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
    }
}
