package app.player

import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.pager.StoryFragment
import providers.CLIP_SUBTITLE_ENABLED
import providers.PreferenceDelegate

/**
 * Click of the story caption toggle while captions are on (app.pager.ThemeDrawableSwitcher builds it
 * with kind 1, the only kind built): stores the flipped caption flag and publishes it to [state].
 */
class ViewModelFactoryResolver(
    val fragment: StoryFragment,
    val state: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val enabled = !state.value
        (fragment.storyViewModel.subtitleStateFlowUseCase.preferenceService as PreferenceDelegate).userPrefs
            .edit { putBoolean(CLIP_SUBTITLE_ENABLED, enabled) }
        state.value = enabled
    }
}
