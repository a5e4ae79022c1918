/*
 * Returns one of four values chosen by kind: the owner Fragment of a CategoryFollowableCheck, Unit
 * after running a LaunchInitAction, the system audio service from an AudioFocusController's
 * context, or the source cast to StoryFragment.
 */
package app.player

import android.media.AudioManager

class AudioManagerProvider(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> (source as CategoryFollowableCheck).owner as androidx.fragment.app.Fragment
        1 -> {
            (source as app.player4.LaunchInitAction).invoke()
            Unit
        }
        2 -> (source as audio.focus.AudioFocusController).context
            .getSystemService("audio") as AudioManager
        else -> source as app.pager.StoryFragment
    }
}
