/*
 * Re-runs AdaptiveLoadingPlaceholder with the captured feed view type, ad sizes, ad unit id and
 * modifier, on the composer passed as the first argument; the second argument is ignored.
 */
package ad.components;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.feed.view.FeedViewType;

import app.googleads.GoogleAdSizes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AdLoadingPlaceholderLambda implements Function2 {
    /**
     * adSizes and adUnitId are forwarded unchanged as the second and third arguments of the
     * composable.
     */
    public final GoogleAdSizes adSizes;
    public final String adUnitId;
    public final FeedViewType feedViewType;
    public final Modifier modifier;

    public AdLoadingPlaceholderLambda(FeedViewType feedViewType, GoogleAdSizes googleAdSizes, String adUnitId, Modifier modifier, int changed) {
        this.feedViewType = feedViewType;
        this.adSizes = googleAdSizes;
        this.adUnitId = adUnitId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask passed on is the constant 65 run through updateChangedFlags, the same on every
        // invocation.
        AdPlaceholderKt.AdaptiveLoadingPlaceholder(this.feedViewType, this.adSizes, this.adUnitId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }

}
