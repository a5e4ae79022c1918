/*
 * Reruns NotificationsOption with the option, enabled flag and selection callback captured at
 * construction, taking only the Composer from each call.
 */
package telvarix;

import androidx.compose.runtime.Composer;

import app.notifications4.NotificationsOptInOption;

import composeutil.ComposeChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public final NotificationsOptInOption config;
    public final boolean isEnabled;
    public final Function1 onSelect;

    /**
     * The changed value is dropped.
     */
    public ContentSlotLambda(NotificationsOptInOption notificationsOptInOption, boolean isEnabled, Function1 onSelect, int changed) {
        this.config = notificationsOptInOption;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer makes this cast throw.
        Composer composer = (Composer) composerArg;
        // changedArg is not used; update(1) always supplies the flags.
        int updatedFlags = ComposeChangedFlags.update(1);
        TelvaRixBottomSheetKt.NotificationsOption(this.config, this.isEnabled, this.onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
