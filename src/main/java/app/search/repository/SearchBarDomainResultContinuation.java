/*
 * Keeps the state of a suspended SearchBarRepository.getDomainResult call: the repository and the
 * value the coroutine resumes with. invokeSuspend stores that value and re-enters getDomainResult
 * with this object, letting it continue from where it suspended.
 */
package app.search.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.search.model.repository.SearchBarRepository", f = "SearchBarRepository.kt", l = {11}, m = "getDomainResult")
public final class SearchBarDomainResultContinuation extends ContinuationImpl {
    public final SearchBarRepository repository;
    public Object result;
    public int stateBits;

    public SearchBarDomainResultContinuation(SearchBarRepository searchBarRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchBarRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended getDomainResult call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.getDomainResult(this);
    }
}
