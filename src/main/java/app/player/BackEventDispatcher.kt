/*
 * Runs one single-argument action chosen by kind, casting target and p1 to the types that kind
 * expects.
 */
package app.player

import android.view.View
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import app.branetra.BraneTraModel

class BackEventDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val fragment = target as PageLoaderFragment
            fragment.binding.storytellerEngagementBackgroundImage.visibility = View.GONE
            fragment.pageViewModel.showBackgroundImage.value = false
            Unit
        }
        1 -> {
            val index = (p1 as Number).toInt()
            // Index 0 always maps to first_position without reading clips; any other index must
            // lie within clips or the lookup throws.
            if (index == 0) "first_position" else (target as BraneTraModel).clips[index].id
        }
        else -> {
            val backEvent = p1 as BackEventCompat
            val dispatcher = target as OnBackPressedDispatcher
            // A callback already mid-gesture takes the event, else the last enabled one; with
            // neither, nothing is called.
            val callback = dispatcher.inProgressCallback
                ?: dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
            callback?.c(backEvent)
            Unit
        }
    }
}
