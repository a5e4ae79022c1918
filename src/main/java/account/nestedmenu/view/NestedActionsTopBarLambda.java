/*
 * Composes the top app bar of the nested actions screen. It uses the captured view state's title
 * and a close action built from the captured view model. The composable either skips when Compose
 * allows it or emits the bar inside optional tracing. The close action is remembered in a
 * replaceable group, so recompositions reuse one instance until the view model changes.
 */
package account.nestedmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import account.menu.NestedMenuViewModel;
import account.menu.NestedMenuViewState;
import app.ui.appbar.DefaultTopAppBarKt;

public final class NestedActionsTopBarLambda implements Function2 {
    public final /* synthetic */ NestedMenuViewModel f$0;
    public final /* synthetic */ NestedMenuViewState f$1;

    public /* synthetic */ NestedActionsTopBarLambda(NestedMenuViewState nestedMenuViewState, NestedMenuViewModel nestedMenuViewModel) {
        this.f$1 = nestedMenuViewState;
        this.f$0 = nestedMenuViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip only when the low two bits of the changed mask equal 2 and the composer reports it
        // can skip. For example, a mask of 2 gives 2 & 3 = 2 and may skip, while a mask of 3 gives
        // 3 and always composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263085798, intValue, -1, "com.lanvora.content.features.account.nestedmenu.view.NestedActionsItemScreen.<anonymous> (NestedMenuScreen.kt:37)");
            }
            String str = this.f$1.getTitle();
            composer.startReplaceableGroup(5004770);
            NestedMenuViewModel nestedMenuViewModel = this.f$0;
            // A new MenuCloseReference is created only when the view model differs from the one
            // seen last time, or on first composition when nothing is remembered yet. Otherwise
            // the stored instance is reused.
            boolean changed = composer.changed((Object) nestedMenuViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MenuCloseReference(nestedMenuViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The remembered value is passed as the bar's Function0 callback. The trailing 0 and
            // 12 are passed to DefaultTopAppBar unchanged, and the two nulls fill its third and
            // fourth parameters.
            DefaultTopAppBarKt.DefaultTopAppBar(str, (Function0) rememberedValue, null, null, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
