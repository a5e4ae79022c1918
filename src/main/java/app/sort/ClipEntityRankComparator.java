/*
 * Same live-first ordering as ClipEntityPrimaryComparator, with arguments swapped so a live clip
 * sorts ahead; clips with equal isLive compare as 0.
 */
package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.clip.ClipEntity;

public final class ClipEntityRankComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Boolean.valueOf(((ClipEntity) second).isLive()), Boolean.valueOf(((ClipEntity) first).isLive()));
    }
}
