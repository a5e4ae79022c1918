/*
 * Calls CategoryDestination again with the onBack callback, sheet state and view state captured at
 * construction. It reads only the composer from its arguments. The flags it passes come from
 * updateChangedFlags on the constant 1, so every call repeats the same inputs.
 */
package app.category.view;

import app.category.CategoryViewModel;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import recompose.ComposeChangedFlags;

import androidx.compose.runtime.Composer;

import screen.SheetState;

public final class CategoryScreenContent implements Function2 {
    public final Function0 onBack;
    public final SheetState sheetState;
    public final CategoryViewModel viewState;

    public CategoryScreenContent(Function0 onBack, SheetState sheetState, CategoryViewModel viewState, int changed) {
        this.onBack = onBack;
        this.sheetState = sheetState;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is not read; the flags always start from 1.
        int updated = ComposeChangedFlags.updateChangedFlags(1);
        SheetState sheetState = this.sheetState;
        CategoryViewModel viewState = this.viewState;
        CategoryDestinationKt.CategoryDestination(onBack, sheetState, viewState, composer, updated);
        return Unit.INSTANCE;
    }
}
