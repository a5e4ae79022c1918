package readarticle

import androidx.test.core.app.ApplicationProvider
import app.article.ArticleModel
import app.device.StringResolver
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.combinedOf
import testsupport.sameThreadFirebase

/** Read-article analytics reaching Firebase: the article's params through the combined strategy, onboarding clicks directly. */
@RunWith(RobolectricTestRunner::class)
class ReadArticleTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    /** As AppModule wires the Firebase strategy, with events sent on the calling thread. */
    private val firebase = sameThreadFirebase(app)

    /** The build has no subclass of the abstract combined strategy: one whose only listener is Firebase. */
    private val combined = combinedOf(firebase)

    private val tracker = ReadArticleTracker(firebase, StringResolver(app.resources), combined)

    @Test
    fun articleEventCarriesTheWebviewScreenAndDefaultsAndOnboardingClickIsSentToFirebase() {
        val article = ArticleModel("a1", "Daily", "https://news.example.org/story", "feedco", "Title", null, null, null)

        tracker.trackEvent("c_article_open", tracker.buildEventParams(article, medium = "push", isFromNotificationBell = true))
        tracker.trackOnboardingClick(ReadArticleTracker.PermissionChoice.DONT_ALLOW)

        assertEquals(2, logged.messages.size)
        val sent = logged.messages[0]
        assertTrue(sent, sent.startsWith("ANALYTICS firebase event: 'c_article_open'"))
        listOf("screen=webview", "category_id=all", "layout_type=notification bell", "medium=push",
            "host=news.example.org", "source=feedco", "publisher=Daily").forEach { assertTrue(sent, sent.contains(it)) }
        val click = logged.messages[1]
        assertTrue(click, click.startsWith("ANALYTICS firebase event: 'c_onboard_click'") && click.contains("title=Don't allow"))
    }
}
