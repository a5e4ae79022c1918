/*
 * Orders NewsCategoryModel items by sortKey using Kotlin compareValues, which puts null keys
 * first.
 */
package app.evtaria;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.zalmebex.model.NewsCategoryModel;

public final class ItemComparatorFirst<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Elements that are not NewsCategoryModel fail here with ClassCastException.
        return ComparisonsKt.compareValues(((NewsCategoryModel) first).sortKey, ((NewsCategoryModel) second).sortKey);
    }

}
