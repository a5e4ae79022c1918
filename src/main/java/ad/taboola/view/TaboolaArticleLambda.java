/*
 * Restart lambda for a single content list item. It keeps every argument that
 * TaboolaModularComponents.contentListItem needs. When the composition runtime invokes it with a
 * Composer, it calls contentListItem again with them. The ad data, tracker, format, placement,
 * string sets, obstruction store and pixel tracker are stored unchanged and handed over together.
 */
package ad.taboola.view;

import ad.components.AdEventTracker;
import ads.core.TorroZaPixelTracker;
import app.feed.ads.AdFormat;
import app.feed.ads.TaboolaItemModel;
import app.ui.compose.ObstructionStoreImpl;
import app.ui.compose.StringSetStore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaboolaArticleLambda implements Function2 {
    public final TaboolaItemModel.Content adData;
    public final AdEventTracker tracker;
    public final String placement;
    public final StringSetStore stringSets;
    public final ObstructionStoreImpl obstructions;
    public final AdFormat format;
    public final TorroZaPixelTracker pixelTracker;

    /**
     * defaultFlags is accepted but not stored, so it has no effect on later calls.
     */
    public TaboolaArticleLambda(TaboolaItemModel.Content adData, AdEventTracker tracker, AdFormat format, String placement, StringSetStore stringSets, ObstructionStoreImpl obstructions, TorroZaPixelTracker pixelTracker, int defaultFlags) {
        this.adData = adData;
        this.tracker = tracker;
        this.format = format;
        this.placement = placement;
        this.stringSets = stringSets;
        this.obstructions = obstructions;
        this.pixelTracker = pixelTracker;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Flags are computed from the constant 1, not from a stored value, so every re-call passes
        // the same changed flags whatever the original call used.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AdEventTracker tracker = this.tracker;
        String placement = this.placement;
        StringSetStore stringSets = this.stringSets;
        ObstructionStoreImpl obstructions = this.obstructions;
        TorroZaPixelTracker pixelTracker = this.pixelTracker;
        TaboolaModularComponents.contentListItem(adData, tracker, format, placement, stringSets, obstructions, pixelTracker, (Composer) obj, $changed);
        return Unit.INSTANCE;
    }
}
