/*
 * Composable lambda that passes thirteen captured screen dependencies to
 * WatchScreenKt.WatchScreenContent. It skips when Compose reports the inputs unchanged.
 * $onNavigate holds the top app bar scroll behavior, $onRefresh the status bar color controller
 * and $onNavBarClick the obstruction store. The fields are forwarded in declaration order.
 */
package app.watch;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ad.components.AdComponentProviderImpl;

import app.feed.model.Identifiable;
import app.statusbar.StatusBarColorController;
import app.ui.compose.ObstructionStoreImpl;
import app.watch.viewmodel.WatchFeedViewState;
import app.watch.viewmodel.WatchViewModel;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchScreenLambda implements Function2 {
    public final TopAppBarScrollBehavior $onNavigate;
    public final WatchFeedViewState $watchState;
    public final LazyPagingItems<Identifiable> $feedState;
    public final WatchViewModel $onArticleClick;
    public final StatusBarColorController $onRefresh;
    public final ObstructionStoreImpl $onNavBarClick;
    public final WatchViewModel $onBack;
    public final State<Boolean> $isLoading;
    public final SnackbarHostState $snackbarState;
    public final LazyListState $listState;
    public final PaddingValues $scaffoldState;
    public final PullToRefreshState $theme;
    public final AdComponentProviderImpl $analytics;

    /**
     * Every argument is stored as given, and no changed flags are captured.
     */
    public WatchScreenLambda(TopAppBarScrollBehavior $onNavigate, WatchFeedViewState $watchState, LazyPagingItems $feedState, WatchViewModel $onArticleClick, StatusBarColorController $onRefresh, ObstructionStoreImpl $onNavBarClick, WatchViewModel onBack, State $isLoading, SnackbarHostState $snackbarState, LazyListState $listState, PaddingValues $scaffoldState, PullToRefreshState $theme, AdComponentProviderImpl $analytics) {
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
        // For example, changed 2 with a composer that can skip reuses the previous output, while
        // changed 3 always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-727165999, changed, -1, "com.lanvora.content.features.watch.view.WatchScreen.<anonymous> (WatchScreen.kt:206)");
            // The composer and a fixed integer follow the thirteen fields.
            WatchScreenKt.WatchScreenContent(this.$onNavigate, this.$watchState, this.$feedState, this.$onArticleClick, this.$onRefresh, this.$onNavBarClick, this.$onBack, this.$isLoading, this.$snackbarState, this.$listState, this.$scaffoldState, this.$theme, this.$analytics, composer, 100663808);
            // Closes the trace section only when tracing is active, which mirrors the start call
            // above.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
