/*
 * Live ClipModel values sort first because second's isLive is compared against first's; a live
 * first against a non-live second yields a negative result.
 */
package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.branetra.ClipModel;

public final class ClipModelPrimaryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Boolean.valueOf(((ClipModel) second).isLive()), Boolean.valueOf(((ClipModel) first).isLive()));
    }
}
