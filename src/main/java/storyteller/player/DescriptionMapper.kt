/*
 * Forwards a subtitle's text to the callback, emitting an empty string when the subtitle is null.
 */
package storyteller.player

import app.clip2.ClipSubtitle
import app.player.PageIdEmitCoroutine

internal class DescriptionMapper(private val callback: PageIdEmitCoroutine) {

    suspend operator fun invoke(item: ClipSubtitle?) {
        callback.emit(item?.text ?: "")
    }
}
