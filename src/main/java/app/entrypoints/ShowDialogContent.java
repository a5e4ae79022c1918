/*
 * Shows or hides the save-selections button with a vertical fade animation driven by
 * showDialogState, passing SaveSelectionsContent as the animated content.
 */
package app.entrypoints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.entrypoints2.EntryPointsViewModel;
import app.entrypoints2.EntryPointsViewState;
import app.ui6.ComposableExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ShowDialogContent implements Function2 {
    public final EntryPointsViewState uiState;
    public final EntryPointsViewModel viewModel;
    /**
     * Read through getValue() on each invocation, so its current value decides visibility.
     */
    public final MutableState<Boolean> showDialogState;

    public ShowDialogContent(EntryPointsViewModel viewModel, EntryPointsViewState uiState, MutableState showDialogState) {
        this.showDialogState = showDialogState;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Low two mask bits of 2 together with a skipping composer leave the previous output in
        // place.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-762413080, i, -1, "com.lanvora.content.features.entrypoints.view.EntryPointsScreen.<anonymous> (EntryPointsScreen.kt:69)");
        }
        // rememberComposableLambda keeps one ComposableLambda for this key across recompositions
        // and updates it with the new SaveSelectionsContent, so the content slot keeps its
        // identity; the key equals SaveSelectionsContent's trace key, and the remaining nulls and
        // ints go through as given.
        ComposableExtensionsKt.AnimatedVerticalVisibilityWithFade(this.showDialogState.getValue().booleanValue(), ComposableLambdaKt.rememberComposableLambda(-1836215027, true, new SaveSelectionsContent(this.uiState, this.viewModel), composer, 54), null, null, null, 0, composer, 48, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
