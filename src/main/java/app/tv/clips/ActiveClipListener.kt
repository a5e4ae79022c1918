/*
 * Copies the id of each newly shown clip into the activity's activeClipId.
 */
package app.tv.clips

import app.branetra.ClipModel
import com.torsano.ui.tv.ClipTvActivity

internal class ActiveClipListener(private val activity: ClipTvActivity) : (ClipModel) -> Unit {
    override fun invoke(newClip: ClipModel) {
        activity.activeClipId = newClip.id
    }
}
