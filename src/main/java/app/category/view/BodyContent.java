/*
 * Composable body that shows the category bottom banner ad at full width. If the low two bits of
 * changed equal 2 and the composer reports skipping, it emits nothing. Otherwise it calls
 * CategoryBottomBannerAd, with trace start and end events around the call while tracing is active.
 */
package app.category.view;

import ad.components.AdComponentProviderImpl;

import androidx.compose.ui.Modifier;

import app.category.CategoryViewModel;
import app.category.CategoryViewState;

import core.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BodyContent implements Function2 {
    public final CategoryViewState viewModel;
    public final CategoryViewModel uiState;

    public final AdComponentProviderImpl onAction;

    public BodyContent(CategoryViewState viewModel, CategoryViewModel uiState, AdComponentProviderImpl onAction) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // On the skip path the composer keeps its previous output, and none of the captured fields
        // are read.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(743531929, changed, -1, "com.lanvora.content.features.category.view.CategoryScreen.<anonymous> (CategoryScreen.kt:113)");
            }

            // A fraction of 1.0 makes the banner fill the whole available width. This is the only
            // modifier the banner gets here.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            CategoryViewModel uiState = this.uiState;
            AdComponentProviderImpl onAction = this.onAction;
            CategoryScreenKt.CategoryBottomBannerAd(viewModel, uiState, onAction, modifier, composer, 3072);
            // The end event uses the same guard as the start event, so each traced start has a
            // matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
