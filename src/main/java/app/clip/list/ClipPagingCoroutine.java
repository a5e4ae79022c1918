/*
 * Decides, each time the effect runs, whether to ask for the next batch of clips through
 * onLoadMore. It reads the pager position and page count, plus the list state's paging config,
 * unviewed-clip markers, pagination flag and load state. It fires onLoadMore at most once per run.
 * A null paging config turns the whole check off.
 */
package app.clip.list;

import com.torsano.domain.settings.entities.ClipPagingConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClipPagingCoroutine - Effect coroutine for infinite scroll.
 */
public final class ClipPagingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipListState viewModel;
    public final androidx.compose.foundation.pager.PagerState pager;
    public final LoadMoreAction onLoadMore;

    public ClipPagingCoroutine(ClipListState viewModel, androidx.compose.foundation.pager.PagerState pager, LoadMoreAction onLoadMore, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.pager = pager;
        this.onLoadMore = onLoadMore;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object any, @NotNull Continuation continuation) {
        androidx.compose.foundation.pager.PagerState pager = this.pager;
        LoadMoreAction onLoadMore = this.onLoadMore;

        return new ClipPagingCoroutine(this.viewModel, pager, onLoadMore, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        return ((ClipPagingCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        ClipListState viewModel = this.viewModel;

        if (viewModel.getPagingConfig() != null) {
            androidx.compose.foundation.pager.PagerState pager = this.pager;
            int currentPosition = pager.getCurrentPage();
            // Pages within the buffer of the end count as near the end: with 20 pages and a buffer
            // of 3, itemCount is 17, so pages 17 to 19 qualify.
            int itemCount = pager.getPageCount() - viewModel.getPagingConfig().getPageBuffer();
            boolean loadMore = false;
            boolean nearEnd = currentPosition >= itemCount;

            boolean preFetchUnviewed = false;
            // A second trigger loads early when the last page had unviewed clips: with
            // lastUnviewedIndex 10 and a buffer of 3, any page from 7 on qualifies. A negative
            // index means none is recorded, and the check is skipped.
            if (viewModel.getLastPageHadUnviewedClips()) {
                int lastUnviewedIndex = viewModel.getLastUnviewedClipIndex();
                if (lastUnviewedIndex >= 0) {
                    int currentPosition2 = pager.getCurrentPage();
                    ClipPagingConfig pagingConfig = viewModel.getPagingConfig();
                    if (currentPosition2 >= lastUnviewedIndex - pagingConfig.getPageBuffer()) {
                        loadMore = true;
                    }
                    preFetchUnviewed = loadMore;
                }
            }

            // Requiring the IDLE load state stops a rerun of this effect from requesting again
            // while the list is in another load state; canPaginate must also allow it.
            if (viewModel.getCanPaginate() && (nearEnd || preFetchUnviewed) && viewModel.getListState() == LoadState.IDLE) {
                this.onLoadMore.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
