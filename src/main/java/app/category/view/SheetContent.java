/*
 * Composable body that builds the category top app bar with back and not-interested callbacks
 * bound to uiState. Each callback is cached in the composer inside its own replace group. A
 * callback is rebuilt only when uiState has changed or nothing is stored yet, so recompositions
 * with the same uiState pass identical function objects. When the low two bits of changed are 2
 * and the composer is skipping, the body is skipped.
 */
package app.category.view;

import app.category.CategoryActions;
import app.category.CategoryViewModel;
import app.category.CategoryViewState;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SheetContent implements  Function2 {
    public final CategoryViewModel uiState;
    public final CategoryViewState viewModel;

    public SheetContent(CategoryViewModel uiState, CategoryViewState viewModel) {
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2078905658, changed, -1, "com.lanvora.content.features.category.view.CategoryScreen.<anonymous> (CategoryScreen.kt:106)");
            }

            composer.startReplaceGroup(5004770);
            CategoryViewModel uiState = this.uiState;
            // changed(uiState) compares with the value recorded at this slot last time. A
            // different instance forces a new reference bound to it.
            boolean backChanged = ((Composer) composer).changed(uiState);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means no value has been stored at this slot yet, as on first
            // composition.
            if (backChanged || remembered == empty) {
                remembered = new ReceiverRefreshFunction(0, uiState, CategoryActions.class, "navigateBack", "navigateBack()V", 0);
                composer.updateRememberedValue(remembered);
            }

            KFunction backFunction = (KFunction) remembered;
            // The start and end calls must stay balanced and in this order, because remembered
            // slots are matched by their position within each group.
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean notInterestedChanged = composer.changed(uiState);
            remembered = composer.rememberedValue();
            if (notInterestedChanged || remembered == empty) {
                // The not-interested callback gets its own group and its own changed check, so it
                // is cached separately from the back callback.
                remembered = new ReceiverDispatchFunction(0, uiState, CategoryActions.class, "onNotInterestedClicked", "onNotInterestedClicked()V", 0, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) backFunction;
            KFunction notInterestedFunction = (KFunction) remembered;
            composer.endReplaceGroup();
            Function0 onNotInterestedAction = (Function0) notInterestedFunction;
            // No modifier is passed (null) and the flags are 0.
            CategoryScreenKt.CategoryTopAppBar(viewModel, onBack, onNotInterestedAction,null,composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
