/*
 * A Compose function object that renders NestedMenuScreenKt.NestedActionsItemScreen from a
 * captured view state, view model and modifier. On each invoke it casts the first argument to a
 * Composer. It then passes the fixed flag value 1, normalized by updateChangedFlags, rather than
 * the incoming int.
 */
package account.nestedmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import account.menu.NestedMenuViewModel;
import account.menu.NestedMenuViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NestedActionsScreenLambda implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ NestedMenuViewState f$1;
    public final /* synthetic */ NestedMenuViewModel f$2;

    public /* synthetic */ NestedActionsScreenLambda(NestedMenuViewState nestedMenuViewState, NestedMenuViewModel nestedMenuViewModel, Modifier modifier, int i) {
        this.f$1 = nestedMenuViewState;
        this.f$2 = nestedMenuViewModel;
        this.f$0 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The trailing 0 goes to the callee's last int parameter unchanged on every call. The
        // order f$1, f$2, f$0 matches the constructor's state, view model, modifier order.
        NestedMenuScreenKt.NestedActionsItemScreen(this.f$1, this.f$2, this.f$0, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
