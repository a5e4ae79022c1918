/*
 * Draws the entry-points top app bar: when invoked with a Composer and a changed mask it shows the
 * current model's title with a remembered ResetSelectionAction as the bar's callback. The action
 * is cached in the composition and rebuilt only when the view model instance changes or nothing is
 * cached yet, and trace events bracket the work only while tracing is on.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.entrypoints2.EntryPointsViewModel;
import app.entrypoints2.EntryPointsViewState;
import app.ui.appbar.DefaultTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EntryPointsContent implements Function2 {
    public final EntryPointsViewState uiState;
    public final EntryPointsViewModel viewModel;
    /**
     * Passed into ResetSelectionAction, which sets it to false when the bar's callback runs.
     */
    public final MutableState<Boolean> showDialogState;

    public EntryPointsContent(EntryPointsViewModel viewModel, EntryPointsViewState uiState, MutableState showDialogState) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.showDialogState = showDialogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two mask bits equal 2 and the composer allows skipping, the earlier output
        // is kept and nothing is recomposed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-525795255, i, -1, "com.lanvora.content.features.entrypoints.view.EntryPointsScreen.<anonymous> (EntryPointsScreen.kt:60)");
        }
        String title = this.uiState.currentModel.title;
        composer.startReplaceGroup(-1633490746);
        EntryPointsViewModel entryPointsViewModel = this.viewModel;
        // A different view model object makes changedInstance true, so the cached action is
        // replaced instead of calling an old view model.
        boolean changed = composer.changedInstance(entryPointsViewModel);
        Object rememberedValue = composer.rememberedValue();
        // getEmpty() marks a slot with nothing remembered yet, which is the case on first
        // composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            ResetSelectionAction
                    function0
                    =
                    new ResetSelectionAction(this.showDialogState, entryPointsViewModel);
            composer.updateRememberedValue(function0);
            rememberedValue = function0;
        }
        composer.endReplaceGroup();
        // Reusing the remembered action keeps the callback the same object across recompositions.
        DefaultTopAppBarKt.DefaultTopAppBar(title, (Function0) rememberedValue, null, null, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
