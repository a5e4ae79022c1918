/*
 * A suspend block that requests ads for a captured list of feed items through
 * ContentAdBase.Companion.requestAds under the label "preload_article_feed". It passes the
 * preloader's provider, and as callback a new AdCoroutineScope built from the preloader and 1. It
 * never suspends: it finishes with Unit once requestAds returns. Each invoke makes a fresh copy
 * through create that shares the same preloader and list references.
 */
package ad.components;

import kotlin.ResultKt;
import kotlin.Unit;

import callbacks.AdCoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.feed.ads.FeedItem2;

import java.util.List;

@DebugMetadata(
        c = "com.lanvora.content.lib.ad.QuickAdsPreloader$preloadAds$2",
        f = "QuickAdsPreloader.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PreloadArticleFeedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List<FeedItem2> items;
   public final QuickAdsPreloader preloader;

   public PreloadArticleFeedSuspend(QuickAdsPreloader preloader, List<? extends FeedItem2> items, Continuation<? super PreloadArticleFeedSuspend> continuation) {
      super(2, (Continuation) continuation);
      this.preloader = preloader;
      // Only the reference is kept; the cast changes the static type, not the list.
      this.items = (List<FeedItem2>) items;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new PreloadArticleFeedSuspend(this.preloader, this.items, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PreloadArticleFeedSuspend) (Object) this.create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before any request is made.
      ResultKt.throwOnFailure(result);
      QuickAdsPreloader preloader = this.preloader;
      AdComponentProviderImpl provider = preloader.provider;
      AdCoroutineScope callback = new AdCoroutineScope(preloader, 1);
      // 8 marks the parameter left at its default
      ContentAdBase.Companion.requestAds(provider, this.items, "preload_article_feed", null, callback, 8);
      return Unit.INSTANCE;
   }
}
