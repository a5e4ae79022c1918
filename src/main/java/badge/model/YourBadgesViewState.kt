/*
 * Holds what the badge screen shows: header texts, the achieved and total counts, and the ordered
 * list of badge cards.
 */
package badge.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class YourBadgesViewState(
    val title: String,
    val message: String,
    val achievedBadges: Int,
    val allBadges: Int,

    val badges: ImmutableList<BadgeUiModel>
) {
    companion object {
        val EMPTY = YourBadgesViewState("", "", 0, 0, persistentListOf())
    }
}
