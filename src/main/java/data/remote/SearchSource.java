/*
 * Search contract. clearSearch is a synchronous call keyed by a string, runSearch and saveSearch
 * suspend on a Kotlin Continuation, and history, results and suggestions are read directly, the
 * last two as KeyFlow streams.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import app.datastore.KeyFlow;
import app.notifications.model.EngagementConfigurationModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchSource {
    void clearSearch(@NotNull String str);

    @Nullable
    Object runSearch(@NotNull Continuation continuation);

    @Nullable
    Object saveSearch(@NotNull Continuation continuation);

    @NotNull
    EngagementConfigurationModel searchHistory();

    @NotNull
    KeyFlow searchResults();

    @NotNull
    KeyFlow searchSuggestions();
}
