/*
 * For ad clips shown as an image page only, passes the job and flag states to cancelJobAndReset;
 * for every other clip the call does nothing.
 */
package app.player4

import androidx.compose.runtime.MutableState
import app.clip.player.cancelJobAndReset
import app.branetra.ClipModel
import model.PageType
import kotlinx.coroutines.Job
import kotlin.jvm.functions.Function0

class ImageClipAction(val clip: ClipModel, val leftState: MutableState<Job?>, val rightState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        if (clip.isAd && clip.pageType == PageType.IMAGE) {
            cancelJobAndReset(leftState, rightState)
        }
    }
}
