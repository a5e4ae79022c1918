package app.player4

import android.os.Looper
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.mute.FeatureFlag
import app.player.ActionRunner
import app.storyteller6.ThemeConfiguration
import common.ContentHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The clip screen's like and mute controls (ClipScreenContent's click handlers: MuteToggleAction over
 * ClipLikeToggle, and ActionRunner over RefreshThemeAction) change the clip's state, in the clip's view
 * model as PlayerViewModelFactory builds it from the SDK's graph.
 */
@RunWith(RobolectricTestRunner::class)
class ClipControlsTest {
    @Test
    fun theLikeAndMuteControlsChangeTheClipsState() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK's start: its manifest provider (as ClipShareTest starts it).
        app.contentResolver.acquireContentProviderClient("com.lanvora.content.storyteller")!!.close()
        val component = ContentHelper.getGlobalComponent()
        val clip = ClipModel.EMPTY.copy(id = "clip1", title = "Clip one", collectionId = "c1")
        val viewModel = PlayerViewModelFactory(ThemeConfiguration(component, clip, ClipKey("c1"), null, null, null, 0, HashMap<String, Any?>()))
            .create(ClipViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        MuteToggleAction(ClipLikeToggle(viewModel), viewModel.uiState.value).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.uiState.value.actions.isLiked)

        val muted = viewModel.uiState.value.isMuted
        ActionRunner(RefreshThemeAction(viewModel), 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(!muted, viewModel.uiState.value.isMuted)
        assertEquals(!muted, component.muteStateCoordinatorProvider.get().isMuted(FeatureFlag.CLIPS))
    }
}
