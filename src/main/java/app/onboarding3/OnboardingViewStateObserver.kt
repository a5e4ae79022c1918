package app.onboarding3

import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * The view-state observer of the onboarding tutorial page, which OnboardingTutorialFragment launches
 * once it is started: each state with a tutorial model sets the page's title and check list and
 * loads the tutorial video (the dark one in night mode) into the page's player, which the fragment
 * plays and pauses with its lifecycle; states without one leave the page as it is.
 */
internal class OnboardingViewStateObserver(private val fragment: OnboardingTutorialFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.stateFlow.collect { state ->
            state.tutorialScreenModel?.let { model ->
                fragment.textViewTitle.text = model.headerLabel
                fragment.listAdapter.submitList(model.checkItems)
                val videoUrl = if (fragment.deviceInfoUtil.isNightMode()) model.videoUrlDark else model.videoUrl
                fragment.tutorialPlayer.player?.apply {
                    setMediaItem(MediaItem.fromUri(videoUrl))
                    prepare()
                }
            }
        }
    }
}
