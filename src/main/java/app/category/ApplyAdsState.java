/*
 * Orbit reducer that copies the current CategoryViewState and replaces only the last two copy
 * slots, the bottom banner and the placeholder flag, with the given ads and loaded flag; the other
 * five fields carry over.
 */
package app.category;

import org.orbitmvi.orbit.syntax.IntentContext;
import app.feed.ads.FeedItem2;
import kotlin.jvm.functions.Function1;

public final class ApplyAdsState implements Function1 {

    public final FeedItem2 ads;

    public final boolean loaded;

    public ApplyAdsState(FeedItem2 dfpAds, boolean loaded) {
        this.ads = dfpAds;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object context) {
        CategoryViewState state = (CategoryViewState) ((IntentContext) context).getState();
        return state.copy(
          state.getFeedFlow(),
          state.getCategoryId(),
          state.getTitle(),
          state.isRefreshing(),
          state.getFeedLoadingState(),
          this.ads,
          this.loaded);
    }
}
