/*
 * Calls CategoryScreen again with the seven values captured at construction, plus the composer
 * taken from the first argument. The flags come from updateChangedFlags on a fixed constant and
 * changedArg is ignored, so repeated invocations are identical.
 */
package app.category.view;

import ad.components.AdComponentProviderImpl;
import ad.tracker.FeedAdCache;

import androidx.compose.ui.Modifier;

import app.category.CategoryViewModel;
import app.category.CategoryViewState;

import core.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.ScaffoldState;

import recompose.ComposeChangedFlags;

import androidx.compose.runtime.Composer;

public final class CategoryTopBarContent implements Function2 {
    /**
     * The modifier is typed as Modifier.Companion, the empty modifier, so the screen never gets a
     * decorated modifier from this class.
     */
    public final Modifier.Companion modifier;
    public final ScaffoldState scaffoldState;
    public final CategoryViewModel sortState;
    public final CategoryViewModel uiState;
    public final CategoryViewState viewModel;
    public final AdComponentProviderImpl onAction;
    public final FeedAdCache scrollState;

    public CategoryTopBarContent(CategoryViewState viewModel, CategoryViewModel uiState, CategoryViewModel sortState, FeedAdCache scrollState, AdComponentProviderImpl onAction, ScaffoldState scaffoldState, Modifier.Companion modifier, int changed) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.onAction = onAction;
        this.scaffoldState = scaffoldState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updated = ComposeChangedFlags.updateChangedFlags(200705);
        CategoryViewModel uiState = this.uiState;
        CategoryViewModel sortState = this.sortState;
        FeedAdCache scrollState = this.scrollState;
        ScaffoldState scaffoldState = this.scaffoldState;
        Modifier.Companion modifier = this.modifier;
        // uiState and sortState are both CategoryViewModel, so a swap would compile without error.
        // Keep uiState second and sortState third.
        CategoryScreenKt.CategoryScreen(viewModel, uiState, sortState, scrollState, onAction, scaffoldState, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
