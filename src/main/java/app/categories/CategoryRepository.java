/*
 * Store contract for CategoryEntity rows keyed by String: a suspending list upsert, a one-shot
 * load and a Flow of the list.
 */
package app.categories;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.database.upsert.UpsertableStore;

import category.CategoryEntity;


public interface CategoryRepository extends UpsertableStore<CategoryEntity, String> {

    /**
     * Java form of a suspend call: the continuation comes last, and the Object result may be a
     * suspension marker.
     */
    @Nullable
    Object upsert(@NotNull List<CategoryEntity> entries, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> followedIds);

    /**
     * Load all categories.
     */
    @Nullable
    Object getAllCategories(@NotNull kotlin.coroutines.Continuation<? super List<CategoryEntity>> followedIds);

    /**
     * Returns the categories as a stream.
     */
    @NotNull
    Flow<List<CategoryEntity>> getCategories();
}
