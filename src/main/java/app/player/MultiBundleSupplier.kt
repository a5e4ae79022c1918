/*
 * Picks one of three lookups by kind: the analytics map from the playback fragment's arguments,
 * running a stored callback, or a theme value from the story fragment's app component.
 */
package app.player

import androidx.core.os.BundleCompat
import app.storyteller6.AppGraph2
import app.pager.StoryFragment

class MultiBundleSupplier(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val playback = owner as PlaybackFragment
                // The safe cast turns a missing entry, or one that is not a HashMap, into null,
                // and that null is returned unchanged.
                val analytics = BundleCompat.getSerializable(
                    playback.requireArguments(),
                    "ARG_ANALYTICS_CONTEXT",
                    HashMap::class.java
                ) as? HashMap<*, *>
                return analytics
            }
            1 -> {
                (owner as Function0<Unit>).invoke()
                // True is returned only after the callback has returned.
                return true
            }
            else -> {
                val definition = (owner as StoryFragment).appComponent.value
                return (definition as AppGraph2).themeProvider.get()
            }
        }
    }
}
