/*
 * Favourites contract with a KeyFlow to observe them and a suspending toggleFavorite that takes
 * only a Continuation.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import app.datastore.KeyFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FavoriteSource {
    @NotNull
    KeyFlow favoritesFlow();

    @Nullable
    Object toggleFavorite(@NotNull Continuation continuation);
}
