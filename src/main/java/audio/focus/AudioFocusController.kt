/*
 * Requests and releases transient audio focus through the system AudioManager, and carries Boolean
 * events on a shared flow that FocusEventEmitter writes into. The focus request is built lazily
 * once per controller, and the same object goes to both the request and abandon calls.
 */
package audio.focus

import android.content.Context
import android.media.AudioManager
import app.player.AudioManagerProvider
import app.cymeren.ServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import recovery.FreeRecoveryDispatcher

class AudioFocusController(val context: Context) {
    val audioManager by lazy(AudioManagerProvider(this, 2)::invoke)
    val scope = CoroutineScope(Dispatchers.Main + ServiceFactory.createService())
    // Volume of the music stream when the controller was created.
    var savedVolume: Int = (audioManager as AudioManager).getStreamVolume(3)
    /**
     * With no replay or buffer, an emit while nothing collects returns at once and the value is
     * dropped.
     */
    val events: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val eventFlow: SharedFlow<Boolean> = events.asSharedFlow()
    val focusRequest by lazy(FocusRequestFactory.FOCUS_REQUEST_FACTORY)
    fun requestFocus() {
        val dispatcher = FreeRecoveryDispatcher
        focusRequest?.let { (audioManager as AudioManager).requestAudioFocus(it) }
    }

    /** Gives the focus that requestFocus took back (ReloadClipAction, as the clip screen resumes). */
    fun abandon() {
        focusRequest?.let { (audioManager as AudioManager).abandonAudioFocusRequest(it) }
    }
}
