/*
 * Stores every argument of a publishersSection call, from the item list and the two flags to the
 * string labels and the dismiss and select callbacks, and replays that call with a new Composer
 * when invoked. The fields go back in the same order the constructor received them, with the
 * stored mask as the last argument.
 */
package garretix.view;

import androidx.compose.ui.Modifier;

public final class PublisherSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final kotlinx.collections.immutable.ImmutableList $items;
    public final boolean $showBadge;
    public final boolean $showDivider;
    public final int $sliderIndex;
    public final String $strPublishers;
    public final String $strPublishersSubtitle;
    public final kotlin.jvm.functions.Function0 $onDismissSheet;
    public final kotlin.jvm.functions.Function1 $onSelectPublisher;
    public final Modifier.Companion $publisherModifier;

    /**
     * Constructor parameters map one to one onto fields; the last int is kept as the changed mask
     * rather than discarded.
     */
    public PublisherSectionLambda(kotlinx.collections.immutable.ImmutableList immutableList, boolean z, boolean z2, int i, String str, String str2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, Modifier.Companion companion, int i2) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        kotlinx.collections.immutable.ImmutableList immutableList = this.$items;
        boolean z = this.$showBadge;
        boolean z2 = this.$showDivider;
        int i = this.$sliderIndex;
        String str = this.$strPublishers;
        String str2 = this.$strPublishersSubtitle;
        kotlin.jvm.functions.Function0 function0 = this.$onDismissSheet;
        kotlin.jvm.functions.Function1 function1 = this.$onSelectPublisher;
        Modifier.Companion companion = this.$publisherModifier;
        // ORing 1 into the stored mask before updateChangedFlags makes Compose treat this call as
        // forced, so publishersSection runs instead of skipping.
        GarretixComponents.publishersSection(immutableList, z, z2, i, str, str2, function0, function1, companion, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
