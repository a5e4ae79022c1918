/*
 * Composable body that renders ReadScreenKt.ReadScreenContent with the captured padding, view
 * state, two read view models, ad providers, obstruction store, interstitial provider and snackbar
 * state, plus the plain Modifier. Unlike the other wrappers here, it checks whether the composer
 * may skip, and it wraps the call in trace events.
 */
package app.content.read;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ad.components.AdComponentProviderImpl;
import ad.tracker.FeedAdCache;
import app.adslot.InterstitialAdProvider;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.ReadViewState;
import layout.PaddingValues;
import material.SnackbarState;
import app.ui.compose.ObstructionStoreImpl;

public final class ReadScreenContent implements Function2 {
    public final PaddingValues header;
    public final ReadViewState uiState;
    public final ReadViewModel onOpen;
    public final ReadViewModel onClose;
    public final AdComponentProviderImpl actions;
    public final FeedAdCache callbacks;
    public final ObstructionStoreImpl contentSlot;
    public final InterstitialAdProvider uiEvents;
    public final SnackbarState theme;

    /**
     * onOpen and onClose hold read view models, not callbacks; header is the padding and theme is
     * the snackbar state.
     */
    public ReadScreenContent(PaddingValues header, ReadViewState uiState, ReadViewModel onOpen, ReadViewModel onClose, AdComponentProviderImpl actions, FeedAdCache callbacks, ObstructionStoreImpl contentSlot, InterstitialAdProvider uiEvents, SnackbarState theme) {
        this.header = header;
        this.uiState = uiState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.actions = actions;
        this.callbacks = callbacks;
        this.contentSlot = contentSlot;
        this.uiEvents = uiEvents;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Unit invoke(Composer $composer, int $changed) {
        // Content is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 6 has low bits 2 and may skip, while 7 has low bits 3 and
        // always renders.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The start and end trace events are emitted only while a trace is in progress, and
            // they bracket the content call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(907333568, $changed, -1, "com.example.content.features.read.view.ReadScreen.<anonymous> (ReadScreen.kt:150)");
            }
            ReadViewModel readViewModel = this.onOpen;
            ReadViewModel readViewModel2 = this.onClose;
            FeedAdCache feedAdCache = this.callbacks;
            // The base Modifier.Companion is passed, so no extra modifier is applied to the
            // content.
            Modifier.Companion companion = Modifier.Companion;
            // The changed flags are a fixed constant passed straight through, not derived from the
            // caller's value.
            ReadScreenKt.ReadScreenContent(this.header, this.uiState, readViewModel, readViewModel2, this.actions, feedAdCache, this.contentSlot, this.uiEvents, this.theme, companion, $composer, 262144);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // Lets the composer keep this group's previous output instead of recomposing it.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
