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
 * The clip screen's mute control (ClipScreenContent's ActionRunner over RefreshThemeAction) flips the
 * clip's mute state, in the clip's view model as PlayerViewModelFactory builds it from the SDK's graph.
 */
@RunWith(RobolectricTestRunner::class)
class ClipMuteControlTest {
    @Test
    fun theMuteControlFlipsTheClipsMuteState() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK's start: its manifest provider (as ClipShareTest starts it).
        app.contentResolver.acquireContentProviderClient("com.lanvora.content.storyteller")!!.close()
        val component = ContentHelper.getGlobalComponent()
        val clip = ClipModel.EMPTY.copy(id = "clip1", title = "Clip one", collectionId = "c1")
        val viewModel = PlayerViewModelFactory(ThemeConfiguration(component, clip, ClipKey("c1"), null, null, null, 0, HashMap<String, Any?>()))
            .create(ClipViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val before = viewModel.uiState.value.isMuted

        ActionRunner(RefreshThemeAction(viewModel), 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(!before, viewModel.uiState.value.isMuted)
        assertEquals(!before, component.muteStateCoordinatorProvider.get().isMuted(FeatureFlag.CLIPS))
    }
}
