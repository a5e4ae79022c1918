/*
 * Builds a ReaderConfiguration for one clip from the global component plus the clip's id, title
 * and key. The scope argument is ignored.
 */
package app.tv.clips

import app.branetra.ClipKey
import app.storyteller6.ReaderConfiguration
import common.ContentHelper.Companion.getGlobalComponent

internal class ClipTvComponentFactory(
    private val clipId: String,
    private val clipTitle: String,
    private val clipData: ClipKey,
) : (Any?) -> ReaderConfiguration {
    override fun invoke(scope: Any?): ReaderConfiguration {
        val component = getGlobalComponent()
        val parent = component
        return ReaderConfiguration(parent, clipId, clipTitle, clipData)
    }
}
