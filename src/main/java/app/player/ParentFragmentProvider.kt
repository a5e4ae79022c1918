/*
 * Kind 0 returns the page fragment's parent and throws if there is none; other kinds return the
 * quiz binding's four answer cards in order.
 */
package app.player

import app.storyteller.bindings.QuizLayoutBinding

internal class ParentFragmentProvider(private val kind: Int, private val source: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> (source as StoryPageFragment).requireParentFragment()
        else -> (source as QuizLayoutBinding).run { listOf(answer1Card, answer2Card, answer3Card, answer4Card) }
    }
}
