package app.mapping

import notifications.firebase.model.FirebaseMessage
import notifications.firebase.model.FirebaseMessageExtraData
import org.junit.Assert.assertEquals
import org.junit.Test

/** A received push turned into the tracking model its analytics events carry. */
class ArticleMapperTest {

    private val extra = FirebaseMessageExtraData(
        "msg", "chan", "stack", "camp", "layout", "label", "news", 0L, 60,
        "run", "meta", "ctype", 2, 1, "sender",
    )

    @Test
    fun eachPushKindFillsOnlyTheFieldsItCarries() {
        val article = ArticleMapper.toArticle(
            FirebaseMessage.Generic.Article(extra, "img", "Title", "Text", "hero", "a1", "pub", "https://x/a1")
        )
        assertEquals(
            listOf("a1", "msg", "camp", "Perigon", "https://x/a1", "layout", "news", "chan", "Title", "Text", "run", "meta", "ctype", null, null, null),
            with(article) { listOf(id, remoteMessageId, campaignId, source, destination, layoutType, notificationType, channelId, title, text, runId, analyticsMetadata, contentType, priority, originalPriority, from) },
        )

        val deeplink = ArticleMapper.toArticle(FirebaseMessage.Generic.Deeplink(extra, null, "T", null, null, "app://open"))
        assertEquals(listOf(null, "deeplink", "app://open"), listOf(deeplink.id, deeplink.source, deeplink.destination))

        val wakeUp = ArticleMapper.toArticle(FirebaseMessage.BriefingsWakeUp(extra))
        val remote = ArticleMapper.toArticle(FirebaseMessage.RemoteContent(extra))
        assertEquals(listOf<Any?>("msg", null, 2, 1, "sender"), with(wakeUp) { listOf(remoteMessageId, source, priority, originalPriority, from) })
        assertEquals(listOf<Any?>("msg", null, null, null, null), with(remote) { listOf(remoteMessageId, source, priority, originalPriority, from) })
    }
}
