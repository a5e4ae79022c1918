package app.action

import android.os.Parcel
import app.settings.entities.ActionType
import com.torsano.domain.entities.OpenedReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pending story action's parcel codec, which carries it across the story launch. */
@RunWith(RobolectricTestRunner::class)
class PendingStoryActionTest {

    private fun PendingStoryAction.throughParcel(): PendingStoryAction {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return PendingStoryAction.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun actionSurvivesTheParcelAndAMissingMapStaysApartFromAnEmptyOne() {
        val clip = PendingStoryAction("s1", "news", "c9", "col3", OpenedReason.DEEPLINK,
            hashMapOf("origin" to "card", "position" to "2"), ActionType.CLIP)
        assertEquals(clip, clip.throughParcel())

        val noMap = PendingStoryAction(null, null, OpenedReason.CARD, null, ActionType.STORY).throughParcel()
        assertNull(noMap.analyticsContext)
        assertEquals(ActionType.STORY, noMap.actionType)
        assertEquals(hashMapOf<String, String>(),
            PendingStoryAction("s2", null, OpenedReason.TAP, hashMapOf(), ActionType.WEB).throughParcel().analyticsContext)
    }
}
