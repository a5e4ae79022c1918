/*
 * Stores the full argument set for ReadScreenKt.ReadScreen and makes that call when the composer
 * invokes it. The set is padding, view state, two read view models, ad providers, a back action,
 * an obstruction store, an interstitial provider, snackbar state, a modifier companion and flags.
 * Unlike most sibling wrappers, it derives the changed flags from its stored flags rather than
 * from a constant.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import layout.PaddingValues;
import kotlin.jvm.functions.Function0;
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

public final class ReadScreenBuilder implements Function2 {
    public final PaddingValues theme;
    public final ReadViewState viewModel;
    public final ReadViewModel model;
    public final ReadViewModel secondaryModel;
    public final AdComponentProviderImpl actions;
    public final FeedAdCache callbacks;
    public final Function0 onBack;
    public final ObstructionStoreImpl navigator;
    public final InterstitialAdProvider uiEvents;
    public final SnackbarState source;
    public final Modifier.Companion alignment;
    /**
     * OR-ed with 1 before updateChangedFlags on each call; for example, a stored 6 becomes 7, and
     * a stored 7 stays 7.
     */
    public final int flags;

    /**
     * The field names follow their types only loosely: theme is the padding, viewModel is the view
     * state, navigator is the obstruction store and source is the snackbar state.
     */
    public ReadScreenBuilder(PaddingValues paddingValues, ReadViewState readViewState, ReadViewModel readViewModel, ReadViewModel readViewModel2, AdComponentProviderImpl adComponentProviderImpl, FeedAdCache feedAdCache, Function0 function0, ObstructionStoreImpl obstructionStoreImpl, InterstitialAdProvider adLoader2, SnackbarState snackbarState, Modifier.Companion companion, int i) {
        this.theme = paddingValues;
        this.viewModel = readViewState;
        this.model = readViewModel;
        this.secondaryModel = readViewModel2;
        this.actions = adComponentProviderImpl;
        this.callbacks = feedAdCache;
        this.onBack = function0;
        this.navigator = obstructionStoreImpl;
        this.uiEvents = adLoader2;
        this.source = snackbarState;
        this.alignment = companion;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // model is passed before secondaryModel, so swapping these two fields would swap the roles
        // ReadScreen gives them.
        ReadViewModel readViewModel = this.model;
        ReadViewModel readViewModel2 = this.secondaryModel;
        ReadScreenKt.ReadScreen(this.theme, this.viewModel, readViewModel, readViewModel2, this.actions, this.callbacks, this.onBack, this.navigator, this.uiEvents, this.source, this.alignment, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
