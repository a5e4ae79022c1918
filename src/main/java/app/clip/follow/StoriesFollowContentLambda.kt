/*
 * Wraps a call to Clips with the captured state, style, cache and the header and content
 * visibility callbacks, so recomposition can replay that call.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clip.follow

import androidx.compose.runtime.Composer
import java.util.HashMap

/** Recomposition entry for [Clips]. */
internal class StoriesFollowContentLambda(
    private val state: ClipFollowableCategoryState,
    private val flags: Int,
    private val style: androidx.compose.ui.text.font.FontFamily,
    private val cache: HashMap<Any, Any>,
    private val onFollowChanged: SetHeaderVisibility,
    private val onLoadComplete: SetContentVisibility,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is unused. updateChangedFlags receives changedFlags with
        // its lowest bit forced on.
        Clips(
            category = state,
            flag = flags,
            style = style,
            cache = cache,
            onFollowChanged = onFollowChanged,
            onLoadComplete = onLoadComplete,
            composer = composer,
            changed = androidx.compose.runtime.updateChangedFlags(changedFlags or 1),
        )
    }
}
