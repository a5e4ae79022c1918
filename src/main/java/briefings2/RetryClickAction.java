/*
 * Handles a retry click on the briefings error toast in three ordered steps. It launches an
 * OnRetryClickedContinuation, logs a "c_error_click" analytics event, then launches a
 * LoadFeedContinuation with true.
 */
package briefings2;

import java.util.Map;

import analytics.AnalyticsEvent;

import app.briefing.interstitial.BriefingInterstitialAnalytics;
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;
import app.briefings6.OnRetryClickedContinuation;
import app.briefings6.LoadFeedContinuation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class RetryClickAction implements Function0 {
  public final BriefingsViewModel viewModel;

  public RetryClickAction(BriefingsViewModel briefingsViewModel) {
    this.viewModel = briefingsViewModel;
  }

  @Override
  public final Object invoke() {
    BriefingsViewModel briefingsViewModel = viewModel;
    // launchAction is called for the retry action before the event is logged.
    briefingsViewModel.launchAction(new OnRetryClickedContinuation(2, null));
    BriefingInterstitialAnalytics briefingInterstitialAnalytics = briefingsViewModel.getAnalytics();
    briefingInterstitialAnalytics.getClass();
    // Every field is fixed text; unlike the loading and scroll events, no campaign id is attached.
    Map mapOf = MapsKt.mapOf(new Pair("screen", "preload_briefings_interstitial"), new Pair("type", "toast"), new Pair("title", "Retry"));
    AnalyticsEvent event = new AnalyticsEvent("c_error_click", mapOf);
    briefingInterstitialAnalytics.getAnalytics().logEvent(event);
    briefingsViewModel.launchAction(new LoadFeedContinuation(briefingsViewModel, true, null));
    return Unit.INSTANCE;
  }
}
