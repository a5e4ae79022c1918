/*
 * Kind 0 returns the owner as a Fragment, and any other kind reports whether the clip's first
 * category is followable.
 */
package app.player

import app.player4.ClipState

class CategoryFollowableCheck(
    val owner: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return owner as androidx.fragment.app.Fragment
            else -> {
                val category = (owner as ClipState).clip.firstClipCategory
                // A clip with no first category gives false, not null.
                return category?.isFollowable ?: false
            }
        }
    }
}
