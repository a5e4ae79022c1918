/*
 * Suspend function of a visibility flag, a Page and a continuation that refreshes the
 * StoryFragment's controls. It asks the fragment whether search is allowed for the page, then
 * passes the page, that answer and the flag to updateControlsVisibility.
 */
package app.pager;

import com.torsano.domain.entities.pages.Page;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PageSwitchHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Page page;
    public final StoryFragment viewModel;
    public boolean visible;

    public PageSwitchHandler(Continuation continuation, StoryFragment storyFragment) {
        super(3, continuation);
        this.viewModel = storyFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order is flag first, then page; the casts fail with ClassCastException if a
        // caller swaps them.
        Page page = (Page) obj2;
        PageSwitchHandler pageSwitchHandler = new PageSwitchHandler((Continuation) obj3, this.viewModel);
        pageSwitchHandler.visible = ((Boolean) obj).booleanValue();
        pageSwitchHandler.page = page;
        return pageSwitchHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        Page page = this.page;
        StoryFragment storyFragment = this.viewModel;
        // isSearchAllowed is evaluated for every page passed in rather than cached.
        storyFragment.updateControlsVisibility(page, storyFragment.isSearchAllowed(page), z);
        return Unit.INSTANCE;
    }
}
