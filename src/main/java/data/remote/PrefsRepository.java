package data.remote;

import app.remoteconfig5.DataFetchedFlow;
import app.remoteconfig5.DataRefreshFlow;
import app.remoteconfig6.FetchSuspend;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes two distinct flow types plus one suspending fetch.
 */
public interface PrefsRepository {
    @NotNull
    DataFetchedFlow prefsEditor();

    @NotNull
    DataRefreshFlow prefsFlow();

    @Nullable
    Object fetchPrefs(@NotNull FetchSuspend continuation);
}
