/*
 * Puts live ClipEntity values first by comparing second's isLive against first's: a live first and
 * non-live second gives compareValues(false, true), a negative result.
 */
package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.clip.ClipEntity;

public final class ClipEntityPrimaryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Boolean.valueOf(((ClipEntity) second).isLive()), Boolean.valueOf(((ClipEntity) first).isLive()));
    }
}
