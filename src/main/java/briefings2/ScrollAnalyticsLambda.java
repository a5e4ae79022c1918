/*
 * Logs a "c_briefing_scroll" analytics event for each nonzero scroll amount in its second
 * argument, ignoring the first argument.
 */
package briefings2;

import java.util.Map;

import analytics.AnalyticsEvent;

import app.briefing.interstitial.BriefingInterstitialAnalytics;
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public final class ScrollAnalyticsLambda implements Function2 {
  public final BriefingsViewModel viewModel;

  public ScrollAnalyticsLambda(BriefingsViewModel briefingsViewModel) {
    this.viewModel = briefingsViewModel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Number) obj).intValue();
    int intValue = ((Number) obj2).intValue();
    // A second argument of zero logs nothing.
    if (intValue != 0) {
      BriefingsViewModel briefingsViewModel = viewModel;
      BriefingInterstitialAnalytics briefingInterstitialAnalytics = briefingsViewModel.getAnalytics();
      briefingInterstitialAnalytics.getClass();
      BriefingInterstitialAnalytics briefingInterstitialAnalytics1 = briefingInterstitialAnalytics;
      String str = "up";
      // The sign picks the direction. 120 gives type "up" and length "120", while -40 gives "down"
      // with length "-40", because the raw value is logged with its sign.
      if (intValue <= 0) {
        str = "down";
      }
      // The campaign id comes from the view model's analytics provider at log time.
      Map mapOf = MapsKt.mapOf(new Pair("screen", "briefing_interstitial"), new Pair("type", str), new Pair("length", String.valueOf(intValue)), new Pair("campaign_id", briefingInterstitialAnalytics1.getBriefingsCampaignIdProvider().getId()));
      AnalyticsEvent event = new AnalyticsEvent("c_briefing_scroll", mapOf);
      briefingInterstitialAnalytics1.getAnalytics().logEvent(event);
    }
    return Unit.INSTANCE;
  }
}
