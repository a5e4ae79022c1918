/*
 * Replays a TelvaRixBottomSheet call with five values captured at construction. Each invocation
 * supplies only a fresh Composer.
 */
package telvarix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.notifications.prompt.TelvaRixViewModel;

import composeutil.ComposeChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for TelvaRixBottomSheet that replays its five captured
 * arguments.
 */
public final class ComposableWrapperLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final Modifier.Companion modifier;
    public final TelvaRixViewModel item;

    /**
     * The changed argument is accepted but not stored.
     */
    public ComposableWrapperLambda(Function0 onClick, Function0 onLongClick, boolean enabled, Modifier.Companion modifier, TelvaRixViewModel telvaRixViewModel, int changed) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.item = telvaRixViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        int updatedFlags = ComposeChangedFlags.update(7);
        TelvaRixBottomSheetKt.TelvaRixBottomSheet(this.onClick, this.onLongClick, this.enabled, this.modifier, this.item, composer, updatedFlags);
        // Returns Unit, because Function2 requires an Object result.
        return Unit.INSTANCE;
    }
}
