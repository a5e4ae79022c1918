/*
 * Restart block for the watch screen body. It stores the thirteen values of one WatchScreenContent
 * call, and on each invoke it repeats that call with those values, the supplied Composer and
 * freshly computed changed flags.
 */
package app.watch;

import layout.PaddingValues;

import activityLogger.CardCollectionViewModel;
import activityLogger.ContentSpacing;

import androidx.compose.foundation.lazy.LazyListState;

import runtime.ComposeState;

import disposal.Releasable;

import ad.components.AdComponentProviderImpl;
import app.statusbar.StatusBarColorController;
import app.ui.compose.ObstructionStoreImpl;
import app.watch.viewmodel.WatchFeedViewState;
import app.watch.viewmodel.WatchViewModel;

import holders.ValueHolder;

// Recomposition lambda that re-invokes WatchScreenKt.WatchScreenContent with the captured arguments.
public final class LazyScreenAction implements kotlin.jvm.functions.Function2 {
    /**
     * Captured arguments, kept in the order WatchScreenContent takes them.
     */
    public final CardCollectionViewModel shell;
    public final WatchFeedViewState viewModel;
    public final Releasable insets;
    public final WatchViewModel navState;
    public final StatusBarColorController analytics;
    public final ObstructionStoreImpl scope;
    public final WatchViewModel pageState;
    public final ComposeState colors;
    public final ContentSpacing spacing;
    public final LazyListState lazyState;
    public final PaddingValues host;
    public final ValueHolder dimens;
    public final AdComponentProviderImpl renderer;

    /**
     * Each argument is stored in its same-named field with no checks, so nulls pass through to the
     * replayed call.
     */
    public LazyScreenAction(CardCollectionViewModel shell, WatchFeedViewState viewModel, Releasable insets, WatchViewModel navState, StatusBarColorController analytics, ObstructionStoreImpl scope, WatchViewModel pageState, ComposeState colors, ContentSpacing spacing, LazyListState lazyState, PaddingValues host, ValueHolder dimens, AdComponentProviderImpl renderer, int flags) {
        this.shell = shell;
        this.viewModel = viewModel;
        this.insets = insets;
        this.navState = navState;
        this.analytics = analytics;
        this.scope = scope;
        this.pageState = pageState;
        this.colors = colors;
        this.spacing = spacing;
        this.lazyState = lazyState;
        this.host = host;
        this.dimens = dimens;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // invoke expects a Composer first and a non-null Integer second; the Integer's value is
        // ignored, and a wrong type throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Changed flags come from a fixed constant, so every replay reports the same flags
        // whatever caused the recomposition.
        int changed = recompose.ComposeChangedFlags.updateChangedFlags(100663809);
        CardCollectionViewModel shell = this.shell;
        Releasable insets = this.insets;
        WatchViewModel navState = this.navState;
        StatusBarColorController analytics = this.analytics;
        WatchViewModel pageState = this.pageState;
        LazyListState lazyState = this.lazyState;
        ValueHolder dimens = this.dimens;
        AdComponentProviderImpl renderer = this.renderer;
        // The call is positional across fifteen arguments, so reordering fields or parameters here
        // would put values in the wrong slots, including the two WatchViewModel values.
        WatchScreenKt.WatchScreenContent(shell, viewModel, insets, navState, analytics, scope, pageState, colors, spacing, lazyState, host, dimens, renderer, composer, changed);
        return base.Unit.INSTANCE;
    }
}
