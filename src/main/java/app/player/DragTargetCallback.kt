/*
 * Acts as a one-argument callback in two modes chosen by kind. The QuizFragment constructor gives
 * kind 0, which marks the quiz view model as loading. The drag-and-drop constructor gives kind 1:
 * it stores the event, uses the BooleanRef as the source, and visits descendant nodes, starting a
 * drag session on each attached node and recording whether any of them accepted.
 */
package app.player

class DragTargetCallback private constructor(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {

    constructor(quiz: QuizFragment) : this(quiz, 0)

    /**
     * Set only by the drag-and-drop constructor; kind 0 never reads it, and kind 1 needs it to be
     * non-null.
     */
    private var event: androidx.compose.ui.draganddrop.DragAndDropEvent? = null

    constructor(
        node: androidx.compose.ui.draganddrop.DragAndDropEvent,
        target: androidx.compose.ui.draganddrop.DragAndDropNode,
        result: kotlin.jvm.internal.Ref.BooleanRef,
    ) : this(result, 1) {
        this.event = node
    }

    override fun invoke(it: Any): Any = when (kind) {
        0 -> {
            (source as QuizFragment)
                .quizViewModel.value
                .isLoading.value = true
            Unit
        }

        else -> {
            val node = it as androidx.compose.ui.draganddrop.DragAndDropNode
            // Nodes with isAttached false skip their subtree and are not visited further.
            if (!node.isAttached) {
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            } else {
                if (node.thisDragAndDropTarget != null) {
                    // A non-null thisDragAndDropTarget at session start is reported, then cleared before traversal
                    // continues.
                    throw IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                node.thisDragAndDropTarget = node.onDragAndDropStart(event!!)
                val result = source as kotlin.jvm.internal.Ref.BooleanRef
                // The ref is combined with OR, so it stays true once any visited node has returned
                // a target; for example, false followed by one node that returns a target gives
                // true for the rest of the traversal.
                result.element = result.element || node.thisDragAndDropTarget != null
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
        }
    }
}
