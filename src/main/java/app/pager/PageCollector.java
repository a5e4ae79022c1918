/*
 * Flow collector that makes each emitted Page the active page of the fragment's pager view model.
 * It does its work in a single step, never suspends and always returns Unit.
 */
package app.pager;

import app.page.loading.StoryPagerViewModel;
import com.torsano.domain.entities.pages.Page;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PageCollector implements FlowCollector {
    public final StoryFragment viewModel;

    public PageCollector(StoryFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object pageData, Continuation completionHandler) {
        Page newPage = (Page) pageData;
        ((StoryPagerViewModel) this.viewModel.pagerProvider.getValue()).changeActivePage(newPage);
        return Unit.INSTANCE;
    }
}
