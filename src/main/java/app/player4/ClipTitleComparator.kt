/*
 * Orders destinations so the ones matching the configured category id sort last, because false
 * sorts before true. All other pairs compare equal.
 */
package app.player4

import app.branetra.CategoryDestination
import app.branetra.ClipKey

internal class ClipTitleComparator(
    private val config: ClipKey,
) : Comparator<CategoryDestination> {
    override fun compare(
        o1: CategoryDestination,
        o2: CategoryDestination,
    ): Int {
        return (o1.categoryId == config.categoryId).compareTo(o2.categoryId == config.categoryId)
    }
}
