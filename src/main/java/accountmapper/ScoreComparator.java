/*
 * Orders PrivacyState objects by ascending getVersion using Kotlin compareValues, which ranks a
 * null version before any non-null one.
 */
package accountmapper;

import account.model2.PrivacyState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PrivacyState) a).getVersion(), ((PrivacyState) b).getVersion());
    }
}
