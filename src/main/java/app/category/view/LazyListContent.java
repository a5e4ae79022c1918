/*
 * Calls CategoryItem again with the items, count, title, subtitle, list state, three view models
 * and click handler captured at construction. The caller's changedFlags are stored and passed on
 * as changedFlags | 1 through updateChangedFlags. This keeps the original flag bits and forces the
 * lowest bit on.
 */
package app.category.view;

import ad.components.AdComponentProviderImpl;

import androidx.compose.foundation.lazy.LazyListState;

import app.category.CategoryViewModel;
import app.feed.model.Identifiable;

import core.Unit;

import kotlin.jvm.functions.Function2;

import recompose.ComposeChangedFlags;

import androidx.compose.runtime.Composer;

public final class LazyListContent implements Function2 {
    public final int itemCount;
    public final Identifiable items;
    public final LazyListState listState;
    public final CategoryViewModel loading;
    public final CategoryViewModel error;
    public final CategoryViewModel selection;
    public final AdComponentProviderImpl onItemClick;
    public final String title;
    public final String subtitle;
    public final int changedFlags;

    public LazyListContent(Identifiable items, int itemCount, String title, String subtitle, LazyListState listState, CategoryViewModel selection, AdComponentProviderImpl onItemClick, CategoryViewModel loading, CategoryViewModel error, int changedFlags) {
        this.items = items;
        this.itemCount = itemCount;
        this.title = title;
        this.subtitle = subtitle;
        this.listState = listState;
        this.selection = selection;
        this.onItemClick = onItemClick;
        this.loading = loading;
        this.error = error;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, changedFlags of 6 gives 7 here, and 7 stays 7.
        int updated = ComposeChangedFlags.updateChangedFlags(changedFlags | 1);
        Identifiable items = this.items;
        CategoryViewModel selection = this.selection;
        CategoryViewModel loading = this.loading;
        CategoryViewModel error = this.error;
        // selection, loading and error are all CategoryViewModel, so only their order in this call
        // tells them apart.
        CategoryItemKt.CategoryItem(items, itemCount, title, subtitle, listState, selection, onItemClick, loading, error, composer, updated);
        return Unit.INSTANCE;
    }
}
