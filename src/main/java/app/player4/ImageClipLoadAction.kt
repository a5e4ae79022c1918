/*
 * For ad clips shown as an image page only, passes the scope together with the job and viewed-flag
 * states to restartJob; other clips are left untouched. It pairs with ImageClipAction, which
 * applies the same condition when cancelling.
 */
package app.player4

import androidx.compose.runtime.MutableState
import app.clip.player.restartJob
import app.branetra.ClipModel
import model.PageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.functions.Function0

class ImageClipLoadAction(val clip: ClipModel, val scope: CoroutineScope, val playbackState: MutableState<Job?>, val viewedState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        if (clip.isAd && clip.pageType == PageType.IMAGE) {
            restartJob(
                scope,
                playbackState,
                viewedState
            )
        }
    }
}
