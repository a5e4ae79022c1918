/*
 * Draws the save-selections button: when invoked it labels SelectEntryPointsButton from a string
 * resource, enables it from uiState.actionButtonIsEnabled and gives it a cached
 * ScreenRefreshAction built around the view model's onSaveSelections as its click callback.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.entrypoints2.EntryPointsViewModel;
import app.entrypoints2.EntryPointsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveSelectionsContent implements Function2 {
    public final EntryPointsViewModel viewModel;
    public final EntryPointsViewState uiState;

    public SaveSelectionsContent(EntryPointsViewState uiState, EntryPointsViewModel viewModel) {
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two mask bits equal 2 and the composer may skip, the earlier button is kept
        // as it is.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one ShowDialogContent passes to rememberComposableLambda
            // for this content.
            ComposerKt.traceEventStart(-1836215027, i, -1, "com.lanvora.content.features.entrypoints.view.EntryPointsScreen.<anonymous>.<anonymous> (EntryPointsScreen.kt:72)");
        }
        boolean actionButtonIsEnabled = this.uiState.actionButtonIsEnabled;
        String stringResource = StringResources_androidKt.stringResource(2132017379, composer, 0);
        composer.startReplaceGroup(5004770);
        EntryPointsViewModel entryPointsViewModel = this.viewModel;
        // The action is rebuilt only when a different view model object arrives or nothing is
        // remembered yet, so the button keeps the same callback across recompositions.
        boolean changed = composer.changedInstance(entryPointsViewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The class, method name and JVM descriptor passed here describe onSaveSelections on
            // CoroutineScopeOwner, which returns a Job.
            ScreenRefreshAction function0 = new ScreenRefreshAction(0, entryPointsViewModel, CoroutineScopeOwner.class, "onSaveSelections", "onSaveSelections()Lkotlinx/coroutines/Job;", 8);
            composer.updateRememberedValue(function0);
            rememberedValue = function0;
        }
        composer.endReplaceGroup();
        EntryPointsScreenKt.SelectEntryPointsButton(stringResource, actionButtonIsEnabled, (Function0) rememberedValue, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
