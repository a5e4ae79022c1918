/*
 * Makes one zero-argument call on an untyped target, chosen by kind: 0 runs an action, 1 reads a
 * number, and any other kind reads story data.
 */
package app.clip.components

import stories.StoryDataHolder

@Suppress("UNCHECKED_CAST")
class MultiFunctionThunk(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Fixes kind 1, so a provider that returns 1.4 gives 1.0f and one that returns -2 gives 0.0f.
     */
    constructor(progress: () -> Number) : this(progress, 1)

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (this.target as () -> Unit).invoke()
                Unit
            }
            1 -> {
                (this.target as () -> Number).invoke().toFloat().coerceIn(0.0f, 1.0f)
            }
            else -> {
                (this.target as StoryDataHolder).storyData.value
            }
        }
}
