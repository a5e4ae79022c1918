/*
 * Starts or pauses an ExoPlayer each time it is called with a View, which it ignores, depending on
 * a stored lifecycle state and a play flag.
 */
package app.lifecycle3

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlaybackToggleLambda(
    val kind: Boolean,
    val controller: ExoPlayer,
    val onFirstPlay: Function0<Unit>,
    val navigator: androidx.compose.runtime.MutableState<*>,
    val trackingEnabled: androidx.compose.runtime.MutableState<Boolean>
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {

        val t = navigator.value as Lifecycle.State
        // Only RESUMED with kind true plays; STARTED, or RESUMED with kind false, pauses.
        if (t == Lifecycle.State.RESUMED && kind) {
            controller.play()
            val autoSelect = trackingEnabled
            // trackingEnabled latches after the first play, so onFirstPlay runs once until
            // something sets it back to false.
            if (autoSelect.value == false) {
                onFirstPlay.invoke()
                autoSelect.value = true
            }
        } else {
            val view_1 = controller
            view_1.pause()
        }
    }

}
