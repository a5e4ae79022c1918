/*
 * Logs a "c_briefing_loading" analytics event when the captured view state reports loading, and
 * does nothing otherwise. create copies the captured state and view model into a fresh instance
 * bound to the new continuation, and invoke runs that copy at once. invokeSuspend does the work
 * without ever suspending and returns Unit. The event goes through the view model's
 * BriefingInterstitialAnalytics, which also supplies the campaign id.
 */
package briefings2;

import java.util.Map;

import analytics.AnalyticsEvent;

import app.briefing.interstitial.BriefingInterstitialAnalytics;
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;
import app.briefings6.BriefingsViewState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    c = "com.lanvora.content.features.briefings.content.view.BriefingsScreenKt$BriefingsScreen$6$1",
    f = "BriefingsScreen.kt",
    l = {},
    m = "invokeSuspend")
public final class BriefingsInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BriefingsViewState state;
  public final BriefingsViewModel viewModel;

  public BriefingsInterstitialCoroutine(
      BriefingsViewState kVar,
      BriefingsViewModel briefingsViewModel,
      Continuation continuation) {
    // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
    super(2, continuation);
    this.state = kVar;
    this.viewModel = briefingsViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    BriefingsViewState kVar = state;
    BriefingsViewModel briefingsViewModel = viewModel;
    return new BriefingsInterstitialCoroutine(kVar, briefingsViewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((BriefingsInterstitialCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the value passed in is a failed Result; invoke passes Unit, so nothing is thrown
    // on that path.
    ResultKt.throwOnFailure(obj);
    if (state.isLoading()) {
      BriefingsViewModel briefingsViewModel = viewModel;
      BriefingInterstitialAnalytics briefingInterstitialAnalytics = briefingsViewModel.getAnalytics();
      briefingInterstitialAnalytics.getClass();
      BriefingInterstitialAnalytics briefingInterstitialAnalytics1 = briefingInterstitialAnalytics;
      // The screen name is fixed, while the campaign id is read from the provider on each run
      // rather than captured with the state.
      Map mapOf = MapsKt.mapOf(new Pair("screen", "preload_briefings_interstitial"), new Pair("campaign_id", briefingInterstitialAnalytics1.getBriefingsCampaignIdProvider().getId()));
      AnalyticsEvent event = new AnalyticsEvent("c_briefing_loading", mapOf);
      briefingInterstitialAnalytics1.getAnalytics().logEvent(event);
    }
    return Unit.INSTANCE;
  }
}
