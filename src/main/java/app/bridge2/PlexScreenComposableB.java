/*
 * Holds every argument of one PlexScreenContent call. When given a composer, it repeats that call
 * with the stored state, view models, obstruction store, snackbar state and modifier, so the
 * content can be composed again without its caller.
 */
package app.bridge2;

import androidx.compose.ui.Modifier;
import app.navigation4.PlexViewModel;
import app.navigation4.ViewState;
import app.ui.compose.ObstructionStoreImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlexScreenComposableB implements Function2 {
    public final ViewState state;
    public final PlexViewModel onNavigate;
    public final PlexViewModel onNavBarClick;
    public final ObstructionStoreImpl actions;
    public final androidx.compose.material3.SnackbarHostState navController;
    public final Modifier.Companion modifier;
    /**
     * Changed flags from the original call; they are not used directly but are ORed with 1 and
     * passed through updateChangedFlags on each invoke.
     */
    public final int changed;

    /**
     * The two PlexViewModel parameters cannot be told apart by type, so their order here fixes
     * which one PlexScreenContent treats as onNavigate and which as onNavBarClick.
     */
    public PlexScreenComposableB(ViewState state, PlexViewModel onNavigate, PlexViewModel onNavBarClick, ObstructionStoreImpl actions, androidx.compose.material3.SnackbarHostState navController, Modifier.Companion modifier, int changed) {
        this.state = state;
        this.onNavigate = onNavigate;
        this.onNavBarClick = onNavBarClick;
        this.actions = actions;
        this.navController = navController;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The composer passed in replaces the original one, while the int argument to invoke is
        // not read.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlexViewModel plexViewModel = this.onNavigate;
        PlexViewModel plexViewModel2 = this.onNavBarClick;
        androidx.compose.material3.SnackbarHostState navController = this.navController;
        Modifier.Companion modifier = this.modifier;
        PlexScreenKt.PlexScreenContent(this.state, plexViewModel, plexViewModel2, this.actions, navController, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
