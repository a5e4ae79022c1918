/*
 * Captures everything the feed list needs: two list states, the paging source, the view state, the
 * top padding, two read view models, ad providers, a back action, flags, a modifier and the items.
 * Whenever the composer invokes it, it replays them into ReadScreenKt.showFeedList. Each value is
 * passed in the order the constructor received it, so the object acts as a stored call.
 */
package app.content.read;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import java.util.List;

import paging.Releasable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import ad.components.AdComponentProviderImpl;
import ad.tracker.FeedAdCache;
import app.adslot.InterstitialAdProvider;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.ReadViewState;
import androidx.compose.runtime.Composer;

public final class ReadListContent implements Function2 {
    public final LazyListState listState;
    public final Releasable viewModel;
    public final ReadViewState uiState;
    public final float topPadding;
    public final LazyListState scrollState;
    public final ReadViewModel model;
    public final ReadViewModel secondaryModel;
    public final AdComponentProviderImpl actions;
    public final FeedAdCache callbacks;
    public final InterstitialAdProvider uiEvents;
    public final Function0 onBack;
    /**
     * Passed unchanged to showFeedList as its own flags argument. It is not combined with the
     * changed value computed in invoke.
     */
    public final int flags;
    public final Modifier modifier;
    public final List items;

    /**
     * The trailing changed parameter is not kept; only the fourteen values before it are stored.
     */
    public ReadListContent(LazyListState listState, Releasable viewModel, ReadViewState uiState, float topPadding, LazyListState scrollState, ReadViewModel model, ReadViewModel secondaryModel, AdComponentProviderImpl actions, FeedAdCache callbacks, InterstitialAdProvider uiEvents, Function0 onBack, int flags, Modifier modifier, List items, int changed) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.topPadding = topPadding;
        this.scrollState = scrollState;
        this.model = model;
        this.secondaryModel = secondaryModel;
        this.actions = actions;
        this.callbacks = callbacks;
        this.uiEvents = uiEvents;
        this.onBack = onBack;
        this.flags = flags;
        this.modifier = modifier;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        // The caller's changed value is discarded. A fixed constant goes through
        // updateChangedFlags, so every invocation hands showFeedList the same changed flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(134217793);
        ReadScreenKt.showFeedList(this.listState, this.viewModel, this.uiState, this.topPadding, this.scrollState, this.model, this.secondaryModel, this.actions, this.callbacks, this.uiEvents, this.onBack, this.flags, this.modifier, this.items, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
