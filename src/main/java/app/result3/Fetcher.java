package app.result3;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

/**
 * Takes the continuation explicitly, so the return may be the result or a suspension marker;
 * Kotlin callers see a suspend function.
 */
public interface Fetcher<ParamsT, DomainT> {
    @NotNull
    Object fetch(Object params, @NotNull Continuation<? super DomainResult<DomainT>> continuation);
}
