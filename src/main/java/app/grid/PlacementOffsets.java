/*
 * Holds column and row offset arrays by reference; the two count arguments are accepted but not
 * stored.
 */
package app.grid;

import org.jetbrains.annotations.NotNull;

public final class PlacementOffsets {
    public final int[] columns;
    public final int[] rows;

    public PlacementOffsets(int columnCount, int rowCount, @NotNull int[] columns, @NotNull int[] rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
