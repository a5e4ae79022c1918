/*
 * Stored restart block for the watch screen. It keeps every argument of one WatchScreen call plus
 * its flags, and each invoke(composer, changed) repeats that call with the same values and the
 * given Composer.
 */
package app.watch;

import layout.PaddingValues;

import ad.components.AdComponentProviderImpl;
import ad.tracker.FeedAdCache;
import androidx.compose.ui.Modifier;
import app.ui.compose.ObstructionStoreImpl;
import app.watch.viewmodel.WatchFeedViewState;
import app.watch.viewmodel.WatchViewModel;

// Recomposition lambda that re-invokes WatchScreenKt.WatchScreen with the captured arguments.
public final class ComposeScreenAction implements kotlin.jvm.functions.Function2 {
    public final PaddingValues host;
    public final WatchFeedViewState viewModel;
    public final WatchViewModel navState;
    public final WatchViewModel pageState;
    public final AdComponentProviderImpl renderer;
    public final FeedAdCache theme;
    public final ObstructionStoreImpl scope;
    public final Modifier.Companion modifier;
    public final int flags;

    public ComposeScreenAction(PaddingValues host, WatchFeedViewState viewModel, WatchViewModel navState, WatchViewModel pageState, AdComponentProviderImpl renderer, FeedAdCache theme, ObstructionStoreImpl scope, Modifier.Companion modifier, int flags) {
        this.host = host;
        this.viewModel = viewModel;
        this.navState = navState;
        this.pageState = pageState;
        this.renderer = renderer;
        this.theme = theme;
        this.scope = scope;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The first argument must be a Composer; the second is only checked to be a non-null
        // Integer, and its value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Changed flags come from the captured flags with bit 0 set, so flags 6 becomes 7 before
        // updateChangedFlags.
        int changed = recompose.ComposeChangedFlags.updateChangedFlags(flags | 1);
        WatchViewModel navState = this.navState;
        WatchViewModel pageState = this.pageState;
        FeedAdCache theme = this.theme;
        ObstructionStoreImpl scope = this.scope;
        Modifier.Companion modifier = this.modifier;
        // Argument order must match WatchScreen's parameters exactly, because the call is
        // positional and several arguments share a type, such as the two WatchViewModel values.
        WatchScreenKt.WatchScreen(host, viewModel, navState, pageState, renderer, theme, scope, modifier, composer, changed);
        return base.Unit.INSTANCE;
    }
}
