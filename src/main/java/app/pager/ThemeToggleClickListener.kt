/*
 * Flips the stories mute state on each click. When the theme shows a mute toggle, it sets clip and
 * stories managers to the same target. Afterwards it copies the resulting state into the progress
 * holder and records the toggle for the current page.
 */
package app.pager

import android.view.View
import app.mute.FeatureFlag

class ThemeToggleClickListener(private val fragment:StoryFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        val vm = fragment.storyPagerViewModel
        val settingsTheme = fragment.settingsTheme
        val settingsThemeShowMuteToggle = settingsTheme?.isShowMuteToggle ?: false
        val settingsThemePersistMuteState = settingsTheme?.isPersistMuteState ?: false

        val isStories = FeatureFlag.STORIES

        // Computed before any change, so both managers below receive the same target.
        val targetState = !vm.globalMuteStateManager.isMuted(isStories)

        val primaryManager = vm.globalMuteStateManager.storiesMuteStateManager

        // Without a theme, both the show and persist flags default to false.
        if(settingsThemeShowMuteToggle) {
            vm.globalMuteStateManager.clipMuteStateManager.setMuted(targetState, settingsThemePersistMuteState)
            primaryManager.setMuted(targetState, settingsThemePersistMuteState)
        }else {
            // Only the stories manager changes here; the clip manager keeps its state.
            primaryManager.toggleMute(settingsThemePersistMuteState)
        }
        // The mute state is re-read after the change, so the ad pause flag matches the actual
        // result.
        vm.progressHolder.value.isAdPaused = vm.globalMuteStateManager.isMuted(isStories)
        vm.currentPage?.let { page ->
            vm.progressHolder.value.trackMuteToggled(page, vm.currentStory)
        }
    }
}
