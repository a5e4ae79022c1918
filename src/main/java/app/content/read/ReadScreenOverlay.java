/*
 * Stored call to ReadScreenKt.ReadScreenContent with padding, view state, two read view models, ad
 * providers, an obstruction store, an interstitial provider, snackbar state and a modifier. It
 * calls the same composable as ReadScreenContent, but takes the modifier from its constructor and
 * has no skip check or tracing.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import material.SnackbarState;
import ad.components.AdComponentProviderImpl;
import ad.tracker.FeedAdCache;
import app.adslot.InterstitialAdProvider;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.ReadViewState;
import app.ui.compose.ObstructionStoreImpl;

public final class ReadScreenOverlay implements Function2 {
    public final PaddingValues theme;
    public final ReadViewState viewModel;
    public final ReadViewModel model;
    public final ReadViewModel secondaryModel;
    public final AdComponentProviderImpl actions;
    public final FeedAdCache callbacks;
    public final ObstructionStoreImpl navigator;
    public final InterstitialAdProvider uiEvents;
    public final SnackbarState source;
    public final Modifier modifier;

    /**
     * changed is accepted but discarded. theme holds the padding, source holds the snackbar state
     * and navigator holds the obstruction store.
     */
    public ReadScreenOverlay(PaddingValues paddingValues, ReadViewState readViewState, ReadViewModel readViewModel, ReadViewModel readViewModel2, AdComponentProviderImpl adComponentProviderImpl, FeedAdCache feedAdCache, ObstructionStoreImpl obstructionStoreImpl, InterstitialAdProvider adLoader2, SnackbarState snackbarState, Modifier modifier2, int changed) {
        this.theme = paddingValues;
        this.viewModel = readViewState;
        this.model = readViewModel;
        this.secondaryModel = readViewModel2;
        this.actions = adComponentProviderImpl;
        this.callbacks = feedAdCache;
        this.navigator = obstructionStoreImpl;
        this.uiEvents = adLoader2;
        this.source = snackbarState;
        this.modifier = modifier2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        // A fixed constant goes through updateChangedFlags, so the caller's changed value has no
        // effect on the flags passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(262145);
        ReadViewModel readViewModel = this.model;
        ReadViewModel readViewModel2 = this.secondaryModel;
        // Arguments go out in field order, with model before secondaryModel.
        ReadScreenKt.ReadScreenContent(this.theme, this.viewModel, readViewModel, readViewModel2, this.actions, this.callbacks, this.navigator, this.uiEvents, this.source, this.modifier, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
