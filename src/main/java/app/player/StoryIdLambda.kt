/*
 * For kind 0 returns the required ARG_STORY_ID argument and throws if it is absent; otherwise
 * calls the wrapped function and clamps its number into 0..1 as a Float.
 */
package app.player

class StoryIdLambda(private val owner: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                val bundle = (owner as StoryPagerFragment).requireArguments()
                bundle.getString("ARG_STORY_ID")
                    ?: throw IllegalArgumentException("Bundle missing required extra: [storyId] ARG_STORY_ID")
            }
            else -> ((owner as Function0<*>).invoke() as Number).toFloat().coerceIn(0.0f, 1.0f)
        }
    }
}
