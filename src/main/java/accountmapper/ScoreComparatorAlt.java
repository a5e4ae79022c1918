/*
 * Sorts PrivacyState objects exactly as ScoreComparator does: ascending getVersion, with null
 * versions ahead of non-null ones.
 */
package accountmapper;

import account.model2.PrivacyState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PrivacyState) a).getVersion(), ((PrivacyState) b).getVersion());
    }
}
