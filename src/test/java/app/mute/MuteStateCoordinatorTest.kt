package app.mute

import com.torsano.data.settings.theme.MuteMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The players' mute state, routed to the clips or the stories manager by context. */
@RunWith(RobolectricTestRunner::class)
class MuteStateCoordinatorTest {

    private val prefs = MutePrefs("u1")
    private val coordinator = MuteStateCoordinator(ClipMuteStateManager(prefs), StoriesMuteStateManager(prefs))

    @Test
    fun eachContextTakesItsOwnDefaultAndMuteUnlessAppliedToAll() {
        coordinator.applyDefaultMuteState(FeatureFlag.CLIPS, MuteMode.RESPECT_DEVICE_SILENT_TOGGLE, MuteMode.SOUND_ON, false, externalSetDefaultState = true)
        assertEquals(true, coordinator.isMuted(FeatureFlag.CLIPS))
        assertEquals(false, coordinator.isMuted(FeatureFlag.STORIES))

        coordinator.setMuted(true, FeatureFlag.STORIES, applyToAllContexts = false, isUserAction = false)
        coordinator.setMuted(false, FeatureFlag.CLIPS, applyToAllContexts = false, isUserAction = false)
        assertEquals(false, coordinator.isMuted(FeatureFlag.CLIPS))
        assertEquals(true, coordinator.isMuted(FeatureFlag.STORIES))

        coordinator.setMuted(true, FeatureFlag.STORIES, applyToAllContexts = true, isUserAction = false)
        assertEquals(true, coordinator.muteStateFlow(FeatureFlag.CLIPS).value)
        assertEquals(true, coordinator.muteStateFlow(FeatureFlag.STORIES).value)
    }
}
