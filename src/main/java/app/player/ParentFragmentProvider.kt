package app.player

import app.storyteller.bindings.SpacedPollBinding

internal class ParentFragmentProvider(private val kind: Int, private val source: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        // Throws IllegalStateException when this fragment is not hosted inside another fragment.
        0 -> (source as StoryPageFragment).requireParentFragment()
        else -> (source as SpacedPollBinding).run { listOf(answerCard1, answerCard2, answerCard3, answerCard4) }
    }
}
