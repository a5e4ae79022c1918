/*
 * Replays BriefingsComponents.BriefingsBottomBannerAd with the campaign id, visibility flag, feed
 * item, ad component provider, view model and expanded flag stored at construction. It takes the
 * Composer from invoke's first argument and returns Unit.
 */
package briefings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ad.components.AdComponentProviderImpl;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;
import app.feed.ads.FeedItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriefingsInterstitialLambda implements Function2 {
  public final long campaignId;
  public final boolean isVisible;
  public final FeedItem2 spotlight;
  public final AdComponentProviderImpl content;
  public final BriefingsViewModel viewModel;
  public final boolean expanded;

  public BriefingsInterstitialLambda(long j, boolean z, FeedItem2 feedItem, AdComponentProviderImpl componentProvider, BriefingsViewModel briefingsViewModel, boolean z2, int i) {
    this.campaignId = j;
    this.isVisible = z;
    this.spotlight = feedItem;
    this.content = componentProvider;
    this.viewModel = briefingsViewModel;
    this.expanded = z2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // Built from the constant 1, not from the caller's int, which is read only for its cast; the
    // stored fields go out in the banner's argument order.
    i = RecomposeScopeImplKt.updateChangedFlags(1);
    BriefingsViewModel briefingsViewModel = viewModel;
    BriefingsComponents.BriefingsBottomBannerAd(campaignId, isVisible, spotlight, content, briefingsViewModel, expanded, composer, i);
    return Unit.INSTANCE;
  }
}
