package app.categories;

import streams.DataStream;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.database.upsert.UpsertableStore;

import category.CategoryEntity;

import categories.data.GetCategoriesCollectStep;

public interface CategoryRepository extends UpsertableStore<CategoryEntity, String> {

    /**
     * The return is nullable because it may be a suspend marker rather than a value.
     */
    @Nullable
    Object updateCategories(@NotNull List entries, @NotNull GetCategoriesCollectStep followedIds);

    /**
     * Load all categories.
     */
    @Nullable
    Object loadCategories(@NotNull kotlin.coroutines.Continuation<? super List<CategoryEntity>> followedIds);

    /**
     * Returns the categories as a stream.
     */
    @NotNull
    DataStream getCategories();
}
