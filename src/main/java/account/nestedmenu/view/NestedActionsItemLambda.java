/*
 * A Compose function object that calls NestedMenuScreenKt.NestedActionsItem with the settings
 * entry, view model and modifier captured at construction. When invoked, it takes the Composer
 * from the first argument and converts the second to an int. The flags it passes on come from a
 * fixed value run through updateChangedFlags, not from that int.
 */
package account.nestedmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import account.menu.NestedMenuViewModel;
import account.model.SettingsEntry;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NestedActionsItemLambda implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ SettingsEntry f$1;
    public final /* synthetic */ NestedMenuViewModel f$2;

    public /* synthetic */ NestedActionsItemLambda(SettingsEntry settingsEntry, NestedMenuViewModel nestedMenuViewModel, Modifier modifier, int i) {
        this.f$1 = settingsEntry;
        this.f$2 = nestedMenuViewModel;
        this.f$0 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        // The arguments follow the constructor's order rather than the field numbering: f$1
        // (entry), f$2 (view model), then f$0 (modifier).
        NestedMenuScreenKt.NestedActionsItem(this.f$1, this.f$2, this.f$0, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
