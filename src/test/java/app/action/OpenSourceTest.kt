package app.action

import app.page.loading.DefaultOpenedReason
import app.settings.entities.ActionType
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason
import org.junit.Assert.assertEquals
import org.junit.Test

/** The reason an action's screen reports as how it was opened: one per place the action was tapped. */
class OpenSourceTest {

    @Test
    fun eachTapPlaceReportsItsOwnOpenedReason() {
        val action = Action(type = ActionType.WEB, url = "https://news.example/a")
        val scope = DefaultOpenedReason()

        assertEquals(
            listOf(OpenedReason.PAGE_ACTION_BUTTON, OpenedReason.CLIP_ACTION_BUTTON, OpenedReason.CARD),
            listOf(
                OpenSource.PageOpen(action, null, scope),
                OpenSource.ClipOpen(action, null, scope),
                OpenSource.CardOpen(action, null, scope),
            ).map { it.openedReason() },
        )
    }
}
