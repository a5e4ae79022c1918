/*
 * Restart lambda for the carousel component. It stores the items, placement, title, click
 * callback, tracker, composable content, stores, pixel tracker, modifier and both flag masks. When
 * invoked by the composition runtime with a Composer, it re-calls
 * TaboolaModularComponents.carouselComponent with them. Unlike the card lambdas, it also forwards
 * a default mask.
 */
package ad.taboola.view;

import ad.components.AdComposableSingletons;
import ad.components.AdEventTracker;
import ads.core.TorroZaPixelTracker;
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

public final class TaboolaContentLambda implements Function2 {
    public final ImmutableList items;
    public final String placement;
    public final String title;
    public final Function0 onClick;
    public final AdEventTracker tracker;
    public final StringSetStore stringSets;
    public final ObstructionStoreImpl obstructions;
    public final ComposableLambda composable;
    public final TorroZaPixelTracker pixelTracker;
    public final Modifier modifier;
    /**
     * Changed flags of the original call; each re-call sets bit 0 on them before conversion.
     */
    public final int changedFlags;
    /**
     * Default mask of the original call, forwarded with no change.
     */
    public final int defaultFlags;

    public TaboolaContentLambda(ImmutableList items, String placement, String title, Function0 onClick, AdEventTracker tracker, ComposableLambda composable, StringSetStore stringSets, ObstructionStoreImpl obstructions, TorroZaPixelTracker pixelTracker, Modifier modifier, int changedFlags, int defaultFlags) {
        ComposableLambda adProviderLambda = AdComposableSingletons.adProviderLambda;

        this.items = items;
        this.placement = placement;
        this.title = title;
        this.onClick = onClick;
        this.tracker = tracker;
        this.composable = composable;
        this.stringSets = stringSets;
        this.obstructions = obstructions;
        this.pixelTracker = pixelTracker;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Example: stored changedFlags 2 gives 2 | 1 = 3 before updateChangedFlags; a stored 3
        // also gives 3.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The default mask is passed through unchanged, so defaulted parameters stay defaulted.
        int $default = defaultFlags;
        String title = this.title;
        ComposableLambda adProviderLambda = AdComposableSingletons.adProviderLambda;

        AdEventTracker tracker = this.tracker;
        ComposableLambda composable = this.composable;
        StringSetStore stringSets = this.stringSets;
        ObstructionStoreImpl obstructions = this.obstructions;
        TorroZaPixelTracker pixelTracker = this.pixelTracker;
        // Arguments follow the constructor's order, then the Composer, changed flags and default
        // mask. The two masks sit in the last two slots and must not be swapped.
        TaboolaModularComponents.carouselComponent(items, placement, title, onClick, tracker, composable, stringSets, obstructions, pixelTracker, modifier, (Composer) obj, $changed, $default);
        return Unit.INSTANCE;
    }
}
