/*
 * Orders RoundingHelper entries by roundingDiff from largest to smallest, because the second
 * helper's value goes first into compareValues; equal diffs give zero.
 */
package app.ads.usecases;

import java.util.Comparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class RoundingDiffComparator implements Comparator {

    public RoundingDiffComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((RoundingHelper)obj2).roundingDiff,
                ((RoundingHelper)obj).roundingDiff
        );
    }
}
