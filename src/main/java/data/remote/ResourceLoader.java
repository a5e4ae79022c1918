/*
 * Maps a non-null string to a ResourceFlow, returned directly without suspending.
 */
package data.remote;

import app.cache.ResourceFlow;

import org.jetbrains.annotations.NotNull;

public interface ResourceLoader {
    @NotNull
    ResourceFlow loadResource(@NotNull String str);
}
