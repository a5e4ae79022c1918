/*
 * Sets the visibility of three views on the fragment's navigationBridge, the section view,
 * progress bar and counter view, for each CountdownBarState. It first works out an overlay flag,
 * which is false only when the pager is displayed, no drag is in progress and no refresh is
 * running. The view model's flows are read at the time each state arrives, not watched. Each view
 * is skipped when the binding or that view is null. Visibility values follow Android's View
 * constants: 0 is VISIBLE, 4 is INVISIBLE, 8 is GONE.
 */
package app.pager;

import android.view.View;
import androidx.lifecycle.ViewModelLazy;
import app.storyteller.bindings.BottomSheetViews;
import gesture.PageDragGestureHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PagerViewVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state value that create or invoke passes in, for invokeSuspend to read.
     */
    public Object state;
    public final StoryFragment viewModel;

    public PagerViewVisibilityUpdater(Continuation procCont, StoryFragment viewModel) {
        super(2, procCont);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PagerViewVisibilityUpdater updater = new PagerViewVisibilityUpdater(continuation, this.viewModel);
        updater.state = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        CountdownBarState barState = (CountdownBarState) value;
        Continuation continuation = (Continuation) continuationArg;
        PagerViewVisibilityUpdater updater = new PagerViewVisibilityUpdater(continuation, this.viewModel);
        updater.state = barState;
        return updater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CountdownBarState countdownBarState = (CountdownBarState) this.state;
        StoryFragment par = viewModel;

        ViewModelLazy storyPagerViewModel = par.storyPagerViewModel;
        boolean displayed = (Boolean) ((StoryViewModel) storyPagerViewModel.getValue()).isDisplayed.getValue();
        // True unless the pager is displayed, idle and not refreshing.
        boolean showOverlay;
        // Example: displayed, not dragging and not refreshing gives false. Any one of these
        // failing, such as an active drag, gives true.
        if (displayed && !((PageDragGestureHandler) par.touchGestureHandler.getValue()).isDragging && !(Boolean) ((StoryViewModel) storyPagerViewModel.getValue()).isRefreshing.getValue()) {
            showOverlay = false;
        } else {
            showOverlay = true;
        }

        // The binding is read again before each view, so a null binding just skips all three
        // updates.
        BottomSheetViews views = par.navigationBridge;
        View sectionView;
        if (views != null) {
            sectionView = views.sectionView;
        } else {
            sectionView = null;
        }

        if (sectionView != null) {
            // The section view is visible only when progress is wanted and the overlay flag is
            // set; otherwise it is GONE.
            sectionView.setVisibility(countdownBarState.shouldShowProgress && showOverlay ? 0 : 8);
        }

        BottomSheetViews progressViews = par.navigationBridge;
        View progressBar;
        if (progressViews != null) {
            progressBar = progressViews.progressBar;
        } else {
            progressBar = null;
        }

        if (progressBar != null) {
            // The progress bar turns INVISIBLE, keeping its space, whenever progress is wanted. It
            // is visible only when progress is not wanted, whatever the overlay flag.
            progressBar.setVisibility(countdownBarState.shouldShowProgress ? 4 : 0);
        }

        BottomSheetViews counterViews = par.navigationBridge;
        View counterView = null;
        if (counterViews != null) {
            counterView = counterViews.counterView;
        }

        if (counterView != null) {
            // The counter is visible only when progress is not wanted and the overlay flag is set.
            // For example, no progress with the overlay set gives a visible counter and a visible
            // bar, while progress wanted with the overlay set gives a visible section view, an
            // invisible bar and a hidden counter.
            counterView.setVisibility(countdownBarState.shouldShowProgress || !showOverlay ? 8 : 0);
        }

        return Unit.INSTANCE;
    }
}
