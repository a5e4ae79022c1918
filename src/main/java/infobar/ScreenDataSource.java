/*
 * Screen data source whose four observe methods each return a coroutine Job, plus a refresh call.
 */
package infobar;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Job;

public interface ScreenDataSource {
    @NotNull
    Job observeAll();

    @NotNull
    Job observeItem(@NotNull String str);

    @NotNull
    Job observeSearch(@NotNull String str, @NotNull String str2);

    @NotNull
    Job observeState();

    void refresh();
}
