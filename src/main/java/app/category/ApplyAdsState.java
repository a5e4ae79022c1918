package app.category;

import org.orbitmvi.orbit.syntax.IntentContext;
import app.feed.ads.DfpAds;
import kotlin.jvm.functions.Function1;

/**
 * State reducer that stores the ads together with their loaded flag in a single copy.
 */
public final class ApplyAdsState implements Function1 {

    public final DfpAds ads;

    public final boolean loaded;

    public ApplyAdsState(DfpAds dfpAds, boolean loaded) {
        this.ads = dfpAds;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object context) {
        // Mask 31 leaves the fifth and sixth fields taken from the arguments, so ads and loaded
        // change together.
        return CategoryViewState.copy$default(
          (CategoryViewState) ((IntentContext) context).getState(),
          null,
          null,
          false,
          null,
          this.ads,
          this.loaded,
          31);
    }
}
