package app.result3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Takes the continuation explicitly, so the nullable return may be the result or a suspension
 * marker.
 */
public interface Fetcher<ParamsT, DomainT> {
    @Nullable
    Object fetch(Object params, @NotNull Continuation<? super DomainT> continuation);
}
