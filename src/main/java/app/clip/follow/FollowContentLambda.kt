/*
 * Replays Toolbar with the captured state, two flag sets, the font family and three callbacks when
 * recomposition restarts it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clip.follow

import androidx.compose.runtime.Composer

/** Recomposition entry for [Toolbar]. */
internal class FollowContentLambda(
    private val state: ClipFollowableCategoryState,
    private val flags: Int,
    private val extraFlags: Int,
    private val style: androidx.compose.ui.text.font.FontFamily,
    private val onFollowChanged: () -> Unit,
    private val onFollowAction: ClearCategoryStateAction,
    private val onUnfollowAction: FollowCategoryAction,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // onFollowAction receives a ClearCategoryStateAction and onUnfollowAction receives a
        // FollowCategoryAction, exactly as the constructor captured them. The restart's own
        // changed value is dropped in favour of changedFlags with its lowest bit set.
        Toolbar(
            category = state,
            flag = flags,
            extraFlags = extraFlags,
            style = style,
            onFollowChanged = onFollowChanged,
            onFollowAction = onFollowAction,
            onUnfollowAction = onUnfollowAction,
            composer = composer,
            changed = androidx.compose.runtime.updateChangedFlags(changedFlags or 1),
        )
    }
}
