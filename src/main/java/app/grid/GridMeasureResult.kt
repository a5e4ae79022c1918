/*
 * Carries one measure pass's bounds, row and column counts, and layout sizes.
 */
package app.grid

internal data class GridMeasureResult(
    val constraints: SizeBounds,

    val mainAxisCount: Int,

    val crossAxisCount: Int,

    val mainAxisLayoutSize: Int,

    val crossAxisLayoutSize: Int
)
