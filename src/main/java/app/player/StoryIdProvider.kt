/*
 * Kind 0 returns a fragment's ARG_STORY_ID string and throws IllegalArgumentException when it is
 * absent; any other kind dismisses a snackbar and returns true.
 */
package app.player

class StoryIdProvider(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as androidx.fragment.app.Fragment).requireArguments().getString("ARG_STORY_ID")
            ?: throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")
        else -> {
            (target as androidx.compose.material.SnackbarData).dismiss()
            true
        }
    }
}
