/*
 * A Compose restart lambda that calls StorytellerBottomSheet again with the captured event and its
 * three callbacks. It passes the saved changed flags with bit 1 set through updateChangedFlags,
 * unchanged otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clips.tv

import androidx.compose.runtime.Composer
import app.pager.OpenByStorytellerEvent

class WebSheetContent(
    val event: OpenByStorytellerEvent,
    val onSheetChanged: (Any?) -> Unit,
    val onModelChanged: (Any?) -> Unit,
    val onUrlOpened: (Any?) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        StorytellerBottomSheet(event, onSheetChanged, onModelChanged, onUrlOpened, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
