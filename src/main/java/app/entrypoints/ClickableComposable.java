/*
 * Wraps a call to EntryPointsDestination as a Function2 taking a Composer and an int, running that
 * composable again with the stored click callback and view model each time it is invoked.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.entrypoints2.EntryPointsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableComposable implements Function2 {
    public final Function0 onClick;
    public final EntryPointsViewModel viewModel;

    public ClickableComposable(Function0 onClick, EntryPointsViewModel viewModel, int i) {
        this.onClick = onClick;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask comes from the constant 1 whatever int the caller passes, so the stored
        // call does not depend on the incoming flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        EntryPointsDestinationKt.EntryPointsDestination(this.onClick, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
