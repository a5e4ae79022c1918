/*
 * Picks a task by kind: read the required story id from the player fragment's arguments, force a
 * subcompose layout's slots to recompose and remeasure, or wrap a LazyListState as a
 * ScrollableListState. Kind 1 returns Unit.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListState
import app.list.ScrollableListState

class StoryIdArgumentLoader(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (owner as StoryPlayerFragment).requireArguments().getString("ARG_STORY_ID")
                    ?: throw IllegalArgumentException(
                        "Bundle missing required extra: [storyId] ARG_STORY_ID"
                    )
            }
            1 -> {
                val beyondBoundsInfo = (owner as androidx.compose.ui.layout.SubcomposeLayoutState).state
                val owningEdges = beyondBoundsInfo.root
                val managedByAuto = owningEdges.foldedChildren.size
                // Work happens only when the reusable count differs from the root's folded child
                // count; when the counts are equal, nothing is touched.
                if (beyondBoundsInfo.reusableCount != managedByAuto) {
                    val range = beyondBoundsInfo.nodeToNodeState
                    val slots = range.values
                    val metadata = range.metadata
                    val lastGroup = metadata.size - 2
                    // Walks the map's metadata groups of eight and flags every occupied entry.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Groups that match this mask exactly are skipped without a
                            // byte-by-byte scan.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before the last scan eight slots and the last group scans
                                // seven. For group below lastGroup the inverted difference is
                                // non-negative, so the shift gives 0; at group == lastGroup it is
                                // -1, so the shift gives 1.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (index in 0 until count) {
                                    // A low byte under 128 marks a slot to flag, and that slot's
                                    // index is group times eight plus index.
                                    if ((word and 0xffL) < 128L) {
                                        (slots[(group shl 3) + index] as androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState).forceRecompose = true
                                    }
                                    word = word shr 8
                                }
                                // Only the last group yields a count below eight, so this ends the
                                // walk there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // A remeasure is requested only when none is pending, so the root is not asked
                    // twice.
                    if (!owningEdges.measurePending) {
                        owningEdges.requestRemeasure()
                    }
                }
            }
            else -> return ScrollableListState(owner as LazyListState)
        }
        return Unit
    }
}
