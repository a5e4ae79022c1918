/*
 * Token contract. bindToken takes two strings synchronously, readToken may return null, and
 * saveToken suspends on a Kotlin Continuation.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TokenStore {
    void bindToken(@NotNull String str, @NotNull String str2);

    @Nullable
    String readToken(@NotNull String str);

    @Nullable
    Object saveToken(@NotNull String str, @NotNull Continuation continuation);
}
