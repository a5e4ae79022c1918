package garretix.view;

import androidx.compose.ui.Modifier;

/**
 * Recomposition entry for publishersSection that replays every captured argument in the same order
 * as the call.
 */
public final class PublisherSectionLambda implements Yw.p_2 {
    public final int $changed;
    public final kx.b_2 $items;
    public final boolean $showBadge;
    public final boolean $showDivider;
    public final int $sliderIndex;
    public final String $strPublishers;
    public final String $strPublishersSubtitle;
    public final Yw.a_2 $onDismissSheet;
    public final Yw.l_2 $onSelectPublisher;
    public final Modifier.Companion $publisherModifier;

    /**
     * Parameter order must match the field order used in invoke, since all ten values are
     * forwarded positionally.
     */
    public PublisherSectionLambda(kx.b_2 immutableList, boolean z, boolean z2, int i, String str, String str2, Yw.a_2 function0, Yw.l_2 function1, Modifier.Companion companion, int i2) {
        this.$items = immutableList;
        this.$showBadge = z;
        this.$showDivider = z2;
        this.$sliderIndex = i;
        this.$strPublishers = str;
        this.$strPublishersSubtitle = str2;
        this.$onDismissSheet = function0;
        this.$onSelectPublisher = function1;
        this.$publisherModifier = companion;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.j_2 composer = (e0.j_2) obj;
        ((Integer) obj2).intValue();
        kx.b_2 immutableList = this.$items;
        boolean z = this.$showBadge;
        boolean z2 = this.$showDivider;
        int i = this.$sliderIndex;
        String str = this.$strPublishers;
        String str2 = this.$strPublishersSubtitle;
        Yw.a_2 function0 = this.$onDismissSheet;
        Yw.l_2 function1 = this.$onSelectPublisher;
        Modifier.Companion companion = this.$publisherModifier;
        // The stored changed mask gets bit 1 set so the section recomposes even when its inputs
        // look unchanged.
        GarretixComponents.publishersSection(immutableList, z, z2, i, str, str2, function0, function1, companion, composer, Q9.c_2.c(this.$changed | 1));
        return Iw.G_2.a;
    }
}
