package app.tv.clips

import app.storyteller6.ReaderConfiguration

internal class ClipTvComponentFactory(
    private val clipId: String,
    private val clipTitle: String,
    private val clipData: ClipKey,
) : (ComponentScope) -> ReaderConfiguration {
    /**
     * Takes its parent from the global component; the scope argument is not used.
     */
    override fun invoke(scope: ComponentScope): ReaderConfiguration {
        val component = getGlobalComponent()
        val parent = component.parent
        return ReaderConfiguration(parent, clipId, clipTitle, clipData)
    }
}
