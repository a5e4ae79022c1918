package app.player

import storyteller.player.ReleaseReason

/**
 * The collector StorytellerPlayerViewModel puts on its canPlayFlow: when the page may play it asks
 * the shared player to play this page's video (prepare waits for the page's first frame), otherwise
 * it pauses this page's video. Same calls as VideoPlaybackCoroutine and QuizPageViewModel make.
 */
internal class PlayCoroutine(
    private val viewModel: StorytellerPlayerViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(canPlay: Boolean) {
        if (canPlay) {
            viewModel.storytellerPlayer.prepare(viewModel.pageId, 1, false, ReleaseReason.instance)
        } else {
            viewModel.storytellerPlayer.setSubtitleUrl(viewModel.pageId)
        }
    }
}
