/*
 * Builds the audio focus request that AudioFocusController uses: a transient gain request with
 * media usage and movie content type. One shared instance serves as the lazy initializer, so each
 * controller builds its own request on first use.
 */
package audio.focus

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import recovery.FreeRecoveryDispatcher

class FocusRequestFactory : Function0<AudioFocusRequest?> {
    override fun invoke(): AudioFocusRequest? {
        val dispatcher = FreeRecoveryDispatcher
        val builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        val attributes = AudioAttributes.Builder()
        attributes.setUsage(AudioAttributes.USAGE_MEDIA)
        attributes.setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
        builder.setAudioAttributes(attributes.build())
        return builder.build()
    }

    companion object {
        val FOCUS_REQUEST_FACTORY =
            FocusRequestFactory()
    }
}
