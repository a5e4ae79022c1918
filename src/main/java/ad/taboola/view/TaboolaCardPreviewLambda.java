/*
 * Restart lambda with the same fields and the same body as TaboolaCardLambda. When invoked with a
 * Composer it calls TaboolaModularComponents.modularComponent again with the stored items, extra
 * items, layout mode, ad unit id, tracking and store objects, composable content, modifier and
 * click callback.
 */
package ad.taboola.view;

import ad.components.AdComposableSingletons;
import ad.components.AdEventTracker;
import ads.core.TorroZaPixelTracker;
import app.feed.model.LayoutMode;
import app.ui.compose.ObstructionStoreImpl;
import app.ui.compose.StringSetStore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TaboolaCardPreviewLambda implements Function2 {
    public final AdEventTracker tracker;
    public final String placement;
    public final ImmutableList items;
    public final String adUnitId;
    public final ImmutableList moreItems;
    public final LayoutMode layoutMode;
    public final StringSetStore stringSets;
    public final ObstructionStoreImpl obstructions;
    public final ComposableLambda composable;
    public final Function0 onClick;
    public final Modifier modifier;
    public final TorroZaPixelTracker pixelTracker;
    /**
     * Flags from the first call; they are the base of every re-call's flags, unlike lambdas here
     * that start from the constant 1.
     */
    public final int changedFlags;

    public TaboolaCardPreviewLambda(ImmutableList items, AdEventTracker tracker, String placement, String adUnitId, LayoutMode layoutMode, ImmutableList moreItems, StringSetStore stringSets, ObstructionStoreImpl obstructions, ComposableLambda composable, Modifier modifier, Function0 onClick, TorroZaPixelTracker pixelTracker, int changedFlags) {
        ComposableLambda adProviderLambda = AdComposableSingletons.adProviderLambda;

        this.items = items;
        this.tracker = tracker;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.layoutMode = layoutMode;
        this.moreItems = moreItems;
        this.stringSets = stringSets;
        this.obstructions = obstructions;
        this.composable = composable;
        this.modifier = modifier;
        this.onClick = onClick;
        this.pixelTracker = pixelTracker;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changedFlags | 1 sets only the lowest bit. For example 4 becomes 5 and 5 stays 5; the
        // other bits of the original call reach updateChangedFlags unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AdEventTracker tracker = this.tracker;
        String adUnitId = this.adUnitId;
        StringSetStore stringSets = this.stringSets;
        ObstructionStoreImpl obstructions = this.obstructions;
        ComposableLambda composable = this.composable;
        ComposableLambda adProviderLambda = AdComposableSingletons.adProviderLambda;

        TorroZaPixelTracker pixelTracker = this.pixelTracker;
        // The argument order equals the constructor's parameter order, followed by the Composer
        // and the flags. Keep it in step with TaboolaCardLambda, which makes the same call.
        TaboolaModularComponents.modularComponent(items, tracker, placement, adUnitId, layoutMode, moreItems, stringSets, obstructions, composable, modifier, onClick, pixelTracker, (Composer) obj, $changed);
        return Unit.INSTANCE;
    }
}
