/*
 * Sorts Palette swatches by population, largest first. The arguments are swapped: a=50 and b=200
 * returns a positive value, so 200 comes first.
 */
package app.tv.clips;

import androidx.palette.graphics.Palette;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreDescendingComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Palette.Swatch) b).getPopulation(), ((Palette.Swatch) a).getPopulation());
    }
}
