/*
 * Models player events as a sealed hierarchy a when can match exhaustively; stateless events are
 * singletons, while data classes carry a flag or id and compare by value.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep

@Keep
sealed class StorytellerPlayerAction {

    @Keep
    object Play : StorytellerPlayerAction()

    @Keep
    object Transition : StorytellerPlayerAction()

    @Keep
    data class Pause(val isCurrent: Boolean) : StorytellerPlayerAction()

    /**
     * Id defaults to null, so Restart() is valid; Changed has no default, so callers must pass an
     * id, possibly null.
     */
    @Keep
    data class Restart(val id: String? = null) : StorytellerPlayerAction()

    @Keep
    data class Finished(val id: String? = null) : StorytellerPlayerAction()

    @Keep
    object IDLE : StorytellerPlayerAction()

    @Keep
    object Destroyed : StorytellerPlayerAction()

    @Keep
    object HideCTA : StorytellerPlayerAction()

    @Keep
    data class MuteButtonEnabled(val isEnabled: Boolean) : StorytellerPlayerAction()

    @Keep
    data class MuteStateChanged(val isMuted: Boolean) : StorytellerPlayerAction()

    @Keep
    data class Changed(val id: String?) : StorytellerPlayerAction()
}
