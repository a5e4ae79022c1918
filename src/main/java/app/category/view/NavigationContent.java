/*
 * Calls CategoryTopAppBar again with the captured view state, back and retry callbacks and
 * modifier. The composer comes from the first argument and changedArg is ignored. The flags are
 * computed from the constant 1 by updateChangedFlags.
 */
package app.category.view;

import androidx.compose.ui.Modifier;

import app.category.CategoryViewState;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import recompose.ComposeChangedFlags;

import androidx.compose.runtime.Composer;

public final class NavigationContent implements Function2 {
    public final Modifier modifier;
    public final CategoryViewState viewModel;
    public final Function0 onBack;
    public final Function0 onRetry;

    public NavigationContent(CategoryViewState viewModel, Function0 onBack, Function0 onRetry, Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updated = ComposeChangedFlags.updateChangedFlags(1);
        Function0 onRetry = this.onRetry;
        Modifier modifier = this.modifier;
        // onBack and onRetry are both Function0, so only their position keeps them apart.
        CategoryScreenKt.CategoryTopAppBar(viewModel, onBack, onRetry, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
