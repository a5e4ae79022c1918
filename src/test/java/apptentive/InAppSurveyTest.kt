package apptentive

import androidx.test.core.app.ApplicationProvider
import app.storage2.AppFileResolver
import apptentive.com.android.feedback.EngagementResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.content.ContentApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/**
 * The in-app survey the start initializes (ContentApplication.inAppSurvey): its triggers come from
 * remote config, its app-open and article-read counts from the "usage_counter" data store.
 */
@RunWith(RobolectricTestRunner::class)
class InAppSurveyTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val survey = app.inAppSurvey as ApptentiveIntegration

    @get:Rule val logged = LoggedMessages("ANALYTICS")

    private fun remoteConfig(enabled: Boolean, appOpens: Long, articlesRead: Long) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(
                "apptentive_enabled" to enabled,
                "apptentive_event_name" to "survey_event",
                "apptentive_num_app_opens" to appOpens,
                "apptentive_num_articles_read" to articlesRead,
            )
        )
    }

    /** Back to the app's own defaults, as the start applied them. */
    @After
    fun restoreRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(com.lanvora.content.R.xml.remote_config_defaults)
    }

    @Test
    fun surveyMayShowOnlyOnceBothCountsReachTheirTriggers() = runBlocking {
        remoteConfig(enabled = true, appOpens = 2, articlesRead = 1)
        assertFalse(survey.shouldEngage())

        survey.onAppToForeground()
        survey.handle()
        assertFalse(survey.shouldEngage()) // 1 open of 2

        survey.onAppToForeground()
        assertTrue(survey.shouldEngage()) // 2 opens, 1 article read: both reached exactly

        assertEquals(2, survey.conversationManager.playItem())
        assertEquals(1, survey.conversationManager.seekPlayback())
    }

    @Test
    fun surveyWaitsForArticleReadsAndNeverShowsWhenDisabled() = runBlocking {
        remoteConfig(enabled = true, appOpens = 0, articlesRead = 2)
        survey.handle()
        assertFalse(survey.shouldEngage()) // 1 read of 2
        survey.handle()
        assertTrue(survey.shouldEngage())

        remoteConfig(enabled = false, appOpens = 0, articlesRead = 2)
        assertFalse(survey.shouldEngage())
    }

    @Test
    fun initializeClearsConversationsOfTheOlderSdkLayouts() {
        val old = File(app.filesDir, "apptentive/conversations/c1").apply { parentFile!!.mkdirs(); writeText("x") }
        val older = File(app.filesDir, "apptentive.com.android.feedback/conversations/c2").apply { parentFile!!.mkdirs(); writeText("x") }

        survey.initialize("key", "signature", app)

        assertFalse(old.parentFile!!.exists())
        assertFalse(older.parentFile!!.exists())
    }

    @Test
    fun onlyAShownSurveyIsReportedAsADialogView() {
        // As AppModule.inAppSurvey wires it, with the analytics sent on the calling thread.
        val reporting = ApptentiveIntegration(
            FirebaseAnalyticsHolder(sameThreadFirebase(app)),
            AppFileResolver(app),
            survey.conversationManager,
        )
        EngagementListener(reporting).onComplete(EngagementResult.InteractionNotShown("no interaction"))
        EngagementListener(reporting).onComplete(EngagementResult.InteractionShown("survey_1"))

        val event = logged.messages.single()
        assertTrue(event, event.startsWith("ANALYTICS firebase event: 'c_dialog_view'"))
        assertTrue(event, event.contains("screen=article_feed:all") && event.contains("layout_type=apptentive:feedback"))
    }
}
