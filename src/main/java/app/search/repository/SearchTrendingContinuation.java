/*
 * Resumption state for SearchRepository.getTrendingSearches, holding the repository and the value
 * delivered when the coroutine resumes. invokeSuspend saves that value and passes the repository
 * and this continuation back into the static getTrendingSearches, which continues from its
 * recorded state instead of starting over.
 */
package app.search.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.toolbar.sdk.features.search.model.repository.SearchRepository", f = "SearchRepository.kt", l = {37}, m = "getTrendingSearches")
public final class SearchTrendingContinuation extends ContinuationImpl {
    public final SearchRepository repository;
    public Object result;
    public int stateBits;

    public SearchTrendingContinuation(SearchRepository searchRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended getTrendingSearches call.
        this.stateBits |= Integer.MIN_VALUE;
        return SearchRepository.getTrendingSearches(this.repository, this);
    }
}
