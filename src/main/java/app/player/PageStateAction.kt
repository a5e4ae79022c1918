package app.player

/**
 * The collector StorytellerPlayerViewModel puts on its pageState: while the page is held (the
 * flag is true) it pauses this page's video, with the pause call PlayCoroutine makes. Only kind 0
 * is built.
 */
internal class PageStateAction(
    private val viewModel: StorytellerPlayerViewModel,
    private val kind: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(held: Boolean) {
        if (held) {
            viewModel.storytellerPlayer.setSubtitleUrl(viewModel.pageId)
        }
    }
}
