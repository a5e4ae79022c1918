/*
 * When invoked, ignores its argument and asks the preloader's provider to preload ads for a
 * one-element list holding the captured AdRequestInfo, then returns Unit.
 */
package ad.components;

import kotlin.Unit;

import util.FlowUtils;

import kotlin.jvm.functions.Function1;

import ads.config3.AdRequestInfo;

public final class PreloadArticleCallback implements Function1 {
        /**
         * Holds a whole AdRequestInfo, not an id.
         */
        public final AdRequestInfo articleId;
        public final QuickAdsPreloader preloader;

        public PreloadArticleCallback(QuickAdsPreloader adPreloader, AdRequestInfo adRequestInfo) {
            this.preloader = adPreloader;
            this.articleId = adRequestInfo;
        }

        @Override
        public final Object invoke(Object it) {
            this.preloader.provider.preloadAds(FlowUtils.listOf(this.articleId));
            return Unit.INSTANCE;
        }

}
