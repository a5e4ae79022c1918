package app.player

class DragTargetCallback private constructor(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {

    /**
     * Kind 0 marks the quiz view model as loading.
     */
    constructor(quiz: QuizFragment) : this(quiz, 0)

    constructor(
        node: u0.c_2,
        target: u0.f_2,
        result: kotlin.jvm.internal.G_2,
    ) : this(result, 1)

    override fun invoke(it: Any): Any = when (kind) {
        0 -> {
            (source as QuizFragment)
                .quizViewModel.value
                .isLoading.value = true
            Unit
        }

        else -> {
            val node = it as u0.f_2
            // Nodes with v false skip their subtree and are not visited further.
            if (!node.v) {
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            } else {
                if (node.y != null) {
                    // A non-null y at session start is reported, then cleared before traversal
                    // continues.
                    throw IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                node.y = null
                val result = source as kotlin.jvm.internal.G_2
                result.i = result.i
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
        }
    }
}
