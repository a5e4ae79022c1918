/*
 * String-keyed store contract whose operations all suspend and take a Kotlin Continuation last.
 * readOptionalString accepts a null key and completes with a Flow of PagingData of Identifiable
 * items. writeValueWithDefault lets both the LayoutMode and the second string be null, and
 * writeStringSet takes a whole Set of strings.
 */
package data.remote;

import kotlin.coroutines.Continuation;
import app.feed.model.LayoutMode;
import app.feed.model.Identifiable;
import androidx.paging.PagingData;
import kotlinx.coroutines.flow.Flow;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueStore {
    @Nullable
    Object readOptionalString(@Nullable String str, @NotNull Continuation<? super @NotNull Flow<PagingData<Identifiable>>> continuation);

    @Nullable
    Object readString(@NotNull String str, @NotNull Continuation resetAdFallbacks);

    @Nullable
    Object readValueBlock(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object writeString(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object writeStringSet(@NotNull Set<String> set, @NotNull Continuation continuation);

    @Nullable
    Object writeValueWithDefault(@NotNull String str, @Nullable LayoutMode layoutMode, @Nullable String str2, @NotNull Continuation continuation);
}
