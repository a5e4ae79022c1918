package app.sort;

import java.util.Comparator;

import comparisons.Comparisons;

import app.clip.ClipEntity;

/**
 * Compares in reverse, so live clips (true) sort before non-live ones.
 */
public final class ClipEntityPrimaryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(Boolean.valueOf(((ClipEntity) second).isLive), Boolean.valueOf(((ClipEntity) first).isLive));
    }
}
