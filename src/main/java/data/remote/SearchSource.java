package data.remote;

import app.coroutines.SuspendLambda;
import app.datastore.KeyFlow;
import app.notification10.OnPermissionRequestedContinuation;
import app.notifications.model.EngagementConfigurationModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Search. clearSearch is synchronous and keyed by string; run and save suspend.
 */
public interface SearchSource {
    void clearSearch(@NotNull String str);

    @Nullable
    Object runSearch(@NotNull SuspendLambda continuation);

    @Nullable
    Object saveSearch(@NotNull OnPermissionRequestedContinuation continuation);

    @NotNull
    EngagementConfigurationModel searchHistory();

    @NotNull
    KeyFlow searchResults();

    /**
     * Suggestions are a separate stream from results.
     */
    @NotNull
    KeyFlow searchSuggestions();
}
