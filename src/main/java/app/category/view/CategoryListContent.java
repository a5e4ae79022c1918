/*
 * Calls CategoryScreenContent again with the eight values captured at construction, taking the
 * composer from its first argument. The flags come from updateChangedFlags on a fixed constant,
 * and changedArg is never read, so every invocation passes the same flags and the same captured
 * inputs.
 */
package app.category.view;

import ad.components.AdComponentProviderImpl;
import ad.tracker.FeedAdCache;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import app.category.CategoryViewModel;
import app.category.CategoryViewState;

import core.Unit;

import kotlin.jvm.functions.Function2;

import paging.Releasable;

import recompose.ComposeChangedFlags;

import androidx.compose.runtime.Composer;

public final class CategoryListContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState listState;
    public final CategoryViewModel filter;
    public final CategoryViewModel uiState;
    public final CategoryViewState viewModel;
    public final Releasable lazyPager;
    public final FeedAdCache scrollState;
    public final AdComponentProviderImpl onAction;

    public CategoryListContent(CategoryViewState viewModel, LazyListState listState, CategoryViewModel uiState, Releasable lazyPager, CategoryViewModel filter, FeedAdCache scrollState, AdComponentProviderImpl onAction, Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.listState = listState;
        this.uiState = uiState;
        this.lazyPager = lazyPager;
        this.filter = filter;
        this.scrollState = scrollState;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags depend only on the constant, never on the caller's changed value.
        int updated = ComposeChangedFlags.updateChangedFlags(266241);
        CategoryViewModel uiState = this.uiState;
        Releasable lazyPager = this.lazyPager;
        CategoryViewModel filter = this.filter;
        FeedAdCache scrollState = this.scrollState;
        AdComponentProviderImpl onAction = this.onAction;
        Modifier modifier = this.modifier;
        // uiState and filter are both CategoryViewModel, so swapping them would still compile but
        // would give the content the wrong object. Keep them in the third and fifth positions.
        CategoryScreenKt.CategoryScreenContent(viewModel, listState, uiState, lazyPager, filter, scrollState, onAction, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
