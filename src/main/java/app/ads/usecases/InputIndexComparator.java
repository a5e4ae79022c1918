/*
 * Sorts RoundingHelper entries by ascending inputIndex with Kotlin's compareValues; any other
 * element type throws ClassCastException on the cast.
 */
package app.ads.usecases;

import java.util.Comparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class InputIndexComparator implements Comparator {

    public InputIndexComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RoundingHelper)obj).inputIndex, ((RoundingHelper)obj2).inputIndex);
    }
}
