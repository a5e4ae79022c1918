package com.torsano.remote.dtos

import app.settings.entities.ActionType
import app.settings.entities.ShareMethod
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.pages.PageBackground
import com.torsano.domain.entities.quiz.Quiz
import kotlinx.serialization.json.Json
import model.PageType
import org.junit.Assert.assertEquals
import org.junit.Test
import status.ReadStatus

/** A story page as the Storyteller API sends it: decoded into PageDto and mapped by toPage for the player. */
class PageDtoTest {

    private val json = Json { ignoreUnknownKeys = true }

    private fun page(extra: String) = json.decodeFromString(
        PageDto.serializer(),
        """{"id":"p1","url":"https://cdn.test/p1.mp4","showSwipeUpUi":true,"skippable":false,"unknown":1$extra}"""
    )

    @Test
    fun anApiPageBecomesAnUnreadPlayerPageWithItsAction() {
        val dto = page(
            ""","type":"video","title":"Kick-off","duration":15,"timestamp":null,"shareMethod":"MEDIA",
               "background":{"url":null,"playcardUrl":"bg.jpg","type":"VIDEO"},
               "action":{"url":"https://example.test","text":"More","playStoreBundleId":null,"type":"web","sheetId":null,"sheetSize":null}"""
        )

        val page = dto.toPage("s1", ShareMethod.LINK, null)

        assertEquals("p1" to "s1", page.id to page.storyId)
        assertEquals(PageType.VIDEO to "https://cdn.test/p1.mp4", page.type to page.uri)
        assertEquals(ReadStatus.UNREAD, page.readStatus)
        assertEquals(15 to false, page.duration to page.isSkippable)
        assertEquals("", page.timestamp)
        assertEquals(ShareMethod.MEDIA, page.shareMethod)
        assertEquals(Quiz.EMPTY, page.engagementData.quiz)
        assertEquals(PageBackground("", "bg.jpg", true), page.background)
        assertEquals(Action(type = ActionType.WEB, url = "https://example.test", text = "More"), page.action)
    }

    @Test
    fun actionsThatCannotBeOpenedAreDroppedAndTheStoryShareMethodFillsIn() {
        fun actionOf(type: String, url: String?) =
            page(""","action":{"url":${url?.let { "\"$it\"" }},"text":null,"playStoreBundleId":null,"type":"$type","sheetId":null,"sheetSize":null}""")
                .toPage("s", ShareMethod.LINK, null).action

        assertEquals(null, actionOf("none", "https://example.test"))
        assertEquals(null, actionOf("web", " "))
        assertEquals(ActionType.STORE, actionOf("store", null)?.type)

        val defaults = page("").toPage("s", ShareMethod.LINK, null)
        assertEquals(ShareMethod.LINK, defaults.shareMethod)
        assertEquals(PageType.EMPTY, defaults.type)
        assertEquals(PageBackground("", "", false), defaults.background)
    }
}
