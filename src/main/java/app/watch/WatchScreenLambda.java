package app.watch;

import H.k0_2;

import W3.d_2;

import a0.j0_2;
import a0.y2_2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ad.components.AdComponentProviderImpl;

import app.feed.model.Identifiable;
import app.statusbar.StatusBarColorController;
import app.ui.compose.ObstructionStoreImpl;
import app.watch.viewmodel.WatchFeedViewState;
import app.watch.viewmodel.WatchViewModel;

import c0.q_2;

import e0.q1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that forwards all captured screen state into WatchScreenContent.
 */
public final class WatchScreenLambda implements Function2 {
    public final j0_2 $onNavigate;
    public final WatchFeedViewState $watchState;
    public final d_2<Identifiable> $feedState;
    public final WatchViewModel $onArticleClick;
    public final StatusBarColorController $onRefresh;
    public final ObstructionStoreImpl $onNavBarClick;
    public final WatchViewModel $onBack;
    public final q1_2<Boolean> $isLoading;
    public final y2_2 $snackbarState;
    public final LazyListState $listState;
    public final k0_2 $scaffoldState;
    public final q_2 $theme;
    public final AdComponentProviderImpl $analytics;

    public WatchScreenLambda(j0_2 $onNavigate, WatchFeedViewState $watchState, d_2 $feedState, WatchViewModel $onArticleClick, StatusBarColorController $onRefresh, ObstructionStoreImpl $onNavBarClick, WatchViewModel onBack, q1_2 $isLoading, y2_2 $snackbarState, LazyListState $listState, k0_2 $scaffoldState, q_2 $theme, AdComponentProviderImpl $analytics) {
        this.$onNavigate = $onNavigate;
        this.$watchState = $watchState;
        this.$feedState = $feedState;
        this.$onArticleClick = $onArticleClick;
        this.$onRefresh = $onRefresh;
        this.$onNavBarClick = $onNavBarClick;
        this.$onBack = onBack;
        this.$isLoading = $isLoading;
        this.$snackbarState = $snackbarState;
        this.$listState = $listState;
        this.$scaffoldState = $scaffoldState;
        this.$theme = $theme;
        this.$analytics = $analytics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed equal 2 when no input changed; if the composer also allows
        // skipping, the whole group is skipped and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by the same check so they stay paired.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-727165999, changed, -1, "com.lanvora.content.features.watch.view.WatchScreen.<anonymous> (WatchScreen.kt:206)");
            // The final argument is a precomputed changed-flag mask passed through unchanged; keep
            // it in step with the parameter list if arguments are added or reordered.
            WatchScreenKt.WatchScreenContent(this.$onNavigate, this.$watchState, this.$feedState, this.$onArticleClick, this.$onRefresh, this.$onNavBarClick, this.$onBack, this.$isLoading, this.$snackbarState, this.$listState, this.$scaffoldState, this.$theme, this.$analytics, composer, 100663808);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
