/*
 * A suspending lambda run in an Orbit syntax scope that tracks one c_tooltip_view analytics event,
 * but only while the state is in CONTENT and the settings tooltip is visible; otherwise it returns
 * with no effect. create builds a new instance bound to the same view model and stores the scope
 * on it, and invoke then runs that instance at once, so scope is set before invokeSuspend reads
 * it.
 */
package app.briefings6;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import analytics.AnalyticsEvent;
import app.briefing.interstitial.BriefingInterstitialAnalytics;
import briefing.BriefingsPopupConfigurationModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Logs the settings tooltip impression while content and the tooltip are shown.
 */
@DebugMetadata(c = "com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel$onSettingsTooltipShown$1", f = "BriefingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SettingsTooltipShownCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written only by create; invokeSuspend casts and uses it, so an instance made by the
    // constructor alone would reach invokeSuspend with a null scope.
    public Object scope;
    public final BriefingsViewModel viewModel;

    public SettingsTooltipShownCollector(BriefingsViewModel viewModel, Continuation<? super SettingsTooltipShownCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        SettingsTooltipShownCollector collector = new SettingsTooltipShownCollector(viewModel, (Continuation) continuation);
        collector.scope = scope;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsTooltipShownCollector) (Object) create((org.orbitmvi.orbit.syntax.Syntax) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        org.orbitmvi.orbit.syntax.Syntax scope = (org.orbitmvi.orbit.syntax.Syntax) this.scope;
        BriefingsViewState state = (BriefingsViewState) scope.getState();
        // Both checks use one state snapshot; the popup model below comes from a second getState
        // call.
        if (state.getContentState() == LoadState.CONTENT && state.isSettingsTooltipVisible()) {
            // Its title and subtitle become the event's header and message, so this model must be
            // non-null here.
            BriefingsPopupConfigurationModel popupConfigurationModel = ((BriefingsViewState) scope.getState()).getPopupConfigurationModel();
            BriefingsViewModel viewModel = this.viewModel;
            BriefingInterstitialAnalytics interstitialAnalytics = viewModel.getAnalytics();
            // Screen and layout type are fixed strings in every event.
            AnalyticsEvent event = new AnalyticsEvent("c_tooltip_view",
                    MapsKt.mapOf(new Pair<>("screen", "briefing_interstitial"),
                    new Pair<>("layout_type", "briefings onboarding"), new Pair<>("header", popupConfigurationModel.getTitle()),
                    new Pair<>("message", popupConfigurationModel.getSubtitle())));
            interstitialAnalytics.getAnalytics().track(event);
        }
        return Unit.INSTANCE;
    }
}
