/*
 * Reruns NotificationsPermissionsBottomSheet with the view state, view model, selection callback
 * and modifier captured at construction. Each call supplies only the Composer.
 */
package telvarix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.notifications.prompt.TelvaRixViewModel;
import app.notifications.prompt.TelvaRixViewState;

import composeutil.ComposeChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldSlotLambda implements Function2 {
    public final TelvaRixViewState state;
    public final TelvaRixViewModel item;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * The trailing changed argument is discarded.
     */
    public FieldSlotLambda(TelvaRixViewState telvaRixViewState, TelvaRixViewModel telvaRixViewModel, Function1 onSelect, Modifier modifier, int changed) {
        this.state = telvaRixViewState;
        this.item = telvaRixViewModel;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        // The flags come from ComposeChangedFlags.update(1), not from changedArg, which is
        // ignored.
        int updatedFlags = ComposeChangedFlags.update(1);
        TelvaRixBottomSheetKt.NotificationsPermissionsBottomSheet(this.state, this.item, this.onSelect, this.modifier, composer, updatedFlags);
        // Unit is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}
