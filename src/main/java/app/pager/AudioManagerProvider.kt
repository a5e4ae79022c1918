/*
 * Supplies the platform AudioManager by looking it up from the controller's context each time it
 * is invoked.
 */
package app.pager

import android.content.Context
import android.media.AudioManager

internal class AudioManagerProvider(private val controller: AudioFocusController) : Function0<AudioManager> {
    override fun invoke(): AudioManager =
        controller.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
