package app.content.mainactivity

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/** The app-entry event sent to Firebase, with the destination and target classified from the opening link. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    /** As AppModule wires the Firebase strategy and event logger, with events sent on the calling thread. */
    private val firebase = sameThreadFirebase(app)
    private val tracker = AnalyticsTracker(firebase, AppModule.firebaseEventLogger(AppModule.deviceInfo(app), firebase))

    private fun intent(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun entryEventIsSentLowercasedWithTheLinkClassified() {
        val link = "https://app.example.org/Feed?predefined_content_id=7"
        tracker.trackEntry(AnalyticsTracker.EntryPoint.RIBBON,
            AnalyticsTracker.classifySource(link, intent(link)), AnalyticsTracker.classifyFeedRoute(link, intent(link)))

        val sent = logged.messages.single()
        assertTrue(sent, sent.startsWith("ANALYTICS firebase event: 'c_app_entry'"))
        listOf("source=ribbon", "destination=content_category", "target=webview").forEach { assertTrue(sent, sent.contains(it)) }

        // An article link wins over a content id; an empty id, a non-hierarchical link or no link count as none.
        val article = "https://x.org/read-article?predefined_content_id=7"
        assertEquals("article", AnalyticsTracker.classifySource(article, intent(article)))
        assertEquals("article_feed", AnalyticsTracker.classifySource("https://x.org/?predefined_content_id=", intent("https://x.org/?predefined_content_id=")))
        assertEquals("article_feed:all", AnalyticsTracker.classifyFeedRoute("mailto:a@b.c", intent("mailto:a@b.c")))
        assertEquals("article_feed:all", AnalyticsTracker.classifyFeedRoute("", Intent()))
    }
}
