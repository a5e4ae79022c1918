package app.action

import app.settings.entities.ActionType
import com.torsano.domain.entities.OpenedReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.throughParcel

/** The pending story action's parcel codec, which carries it across the story launch. */
@RunWith(RobolectricTestRunner::class)
class PendingStoryActionTest {

    @Test
    fun actionSurvivesTheParcelAndAMissingMapStaysApartFromAnEmptyOne() {
        val clip = PendingStoryAction("s1", "news", "c9", "col3", OpenedReason.DEEPLINK,
            hashMapOf("origin" to "card", "position" to "2"), ActionType.CLIP)
        assertEquals(clip, clip.throughParcel(PendingStoryAction.CREATOR))

        val noMap = PendingStoryAction(null, null, OpenedReason.CARD, null, ActionType.STORY).throughParcel(PendingStoryAction.CREATOR)
        assertNull(noMap.analyticsContext)
        assertEquals(ActionType.STORY, noMap.actionType)
        assertEquals(hashMapOf<String, String>(),
            PendingStoryAction("s2", null, OpenedReason.TAP, hashMapOf(), ActionType.WEB).throughParcel(PendingStoryAction.CREATOR).analyticsContext)
    }
}
