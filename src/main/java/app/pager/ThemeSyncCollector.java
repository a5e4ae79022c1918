/*
 * Applies a stories mute value from the audio focus events to the pager view model. create stores
 * the Boolean in enabled, and invoke builds and runs a fresh instance for each value.
 * invokeSuspend acts only when the value differs from the current stories mute state. On a change
 * it updates the mute coordinator with the current theme's toggle and persistence options, sets
 * the analytics tracker's ad-paused flag to the same value, and records a mute toggle for the
 * current page.
 */
package app.pager;

import com.torsano.data.settings.theme.SettingsTheme;
import com.torsano.domain.entities.pages.Page;
import com.torsano.ui.pager.StoryPagerActivity;

import activity.StoryAnalyticsTracker;

import app.mute.FeatureFlag;
import app.mute.MuteStateCoordinator;

import app.storyteller6.AppGraph2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThemeSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final StoryPagerActivity activity;

    public ThemeSyncCollector(StoryPagerActivity storyPagerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = storyPagerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeSyncCollector themeSyncCollector = new ThemeSyncCollector(this.activity, continuation);
        themeSyncCollector.enabled = ((Boolean) obj).booleanValue();
        return themeSyncCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeSyncCollector themeSyncCollector = (ThemeSyncCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        return themeSyncCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        StoryPagerActivity storyPagerActivity = this.activity;
        StoryViewModel2 pagerViewModel = (StoryViewModel2) storyPagerActivity.viewModel.getValue();
        FeatureFlag featureFlag = FeatureFlag.STORIES;
        MuteStateCoordinator muteStateCoordinator = pagerViewModel.globalMuteStateManager;
        // Comparing first makes a repeated equal value a no-op, so duplicate events neither change
        // settings nor log extra toggles.
        if (muteStateCoordinator.isMuted(featureFlag) != z) {
            AppGraph2 appGraph = (AppGraph2) pagerViewModel.tracker;

            SettingsTheme theme = appGraph.createThemeProvider().getTheme();
            // With no theme, both the show-toggle and persist options fall back to false.
            muteStateCoordinator.setMuted(z, featureFlag, theme != null ? theme.isShowMuteToggle() : false, theme != null ? theme.isPersistMuteState() : false);

            StoryAnalyticsTracker storyAnalyticsTracker = (StoryAnalyticsTracker) pagerViewModel.progressHolder.getValue();
            storyAnalyticsTracker.setAdPaused(z);
            Page currentPage = pagerViewModel.getCurrentPage();
            // Without a current page, the mute change still applies but no toggle is tracked.
            if (currentPage != null) {
                ((StoryAnalyticsTracker) pagerViewModel.progressHolder.getValue()).trackMuteToggled(currentPage, pagerViewModel.getCurrentStory());
            }
        }
        return Unit.INSTANCE;
    }
}
