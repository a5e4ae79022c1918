/*
 * Store contract: fetch suspends while it updates from a navigation bar configuration, and
 * getStore exposes the data as a Flow to observe.
 */
package app.navigation2;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import app.navbar.NavigationBarConfigurationEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArticleStore {

    @Nullable
    public abstract Object fetch(@NotNull NavigationBarConfigurationEntity navigationBarConfiguration, @NotNull Continuation<? super kotlin.Unit> currentSearchQuery);

    @NotNull
    public abstract Flow getStore();
}
