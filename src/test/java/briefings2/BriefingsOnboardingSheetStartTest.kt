package briefings2

import android.content.res.XmlResourceParser
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.briefings.onboarding.BriefingsOnboardingCloseAction
import app.briefings.onboarding.BriefingsOnboardingViewModel
import app.briefings.onboarding.BriefingsOnboardingViewState
import app.misc.placeholder.IntentFactory
import app.misc.placeholder.PlaceholderSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.content.ContentApplication
import com.lanvora.content.R
import com.lanvora.content.features.briefings.launcher.view.BriefingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A briefing's launch with an onboarding step configured through the remote config stand-in: the
 * briefings screen's start loads the onboarding and asks for its bottom sheet, whose view model
 * (Hilt's) loads the step and preloads its hero image, so the sheet shows its content.
 */
@RunWith(RobolectricTestRunner::class)
class BriefingsOnboardingSheetStartTest {

    private val hero = "android.resource://com.lanvora.content/drawable/ic_placeholder_logo"

    @Test
    fun briefingsScreenShowsTheOnboardingSheet() {
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        configureOnboarding()
        val intent = IntentFactory(app, PlaceholderSource()).createIntentWithExtras(bundleOf("source" to "alarm"))
        ShadowChoreographer.setPaused(true)
        val launch = Robolectric.buildActivity(BriefingsActivity::class.java, intent).setup()
        val activity = launch.get()

        // The nav host keeps each destination's view models in its NavControllerViewModel, in the activity's store.
        fun sheetViewModel(): BriefingsOnboardingViewModel? {
            val navKey = activity.viewModelStore.keys().firstOrNull { it.endsWith("NavControllerViewModel") } ?: return null
            val nav = activity.viewModelStore[navKey]!!
            val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>
            return stores.values.filterIsInstance<ViewModelStore>().firstNotNullOfOrNull { store ->
                store.keys().firstOrNull { it.endsWith(BriefingsOnboardingViewModel::class.java.name) }?.let { store[it] as BriefingsOnboardingViewModel }
            }
        }
        var waited = 0
        while (sheetViewModel()?.container?.stateFlow?.value?.isImageLoaded != true && waited++ < 150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        try {
            assertEquals(
                BriefingsOnboardingViewState(true, hero, "Your briefing", "Every morning, the news in brief", "Turn on",
                    "Later", false, true, 0, BriefingsOnboardingCloseAction.UNDEFINED),
                sheetViewModel()?.container?.stateFlow?.value,
            )
        } finally {
            // Closing it ends the composition and its animations (the shared UI dispatcher's pending frame runs).
            launch.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The app's bundled defaults with one onboarding step added (the stand-in replaces all its defaults at once). */
    private fun configureOnboarding() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val defaults = mutableMapOf<String, Any>()
        remoteConfig.context.resources.getXml(R.xml.remote_config_defaults).use { parser ->
            var tag: String? = null
            var key: String? = null
            while (parser.eventType != XmlResourceParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlResourceParser.START_TAG -> tag = parser.name
                    XmlResourceParser.END_TAG -> tag = null
                    XmlResourceParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") defaults[key!!] = parser.text
                }
                parser.next()
            }
        }
        defaults += mapOf(
            "briefings_onboarding_enable" to true,
            "briefings_onboarding_config" to """[{"delayInMs":0,"title":"Your briefing","description":"Every morning, the news in brief",""" +
                """"heroUrl":"$hero","primaryButtonLabel":"Turn on","secondaryButtonLabel":"Later","delayBetweenPreviousBriefingInMinutes":0}]""",
        )
        remoteConfig.setDefaultsAsync(defaults)
    }
}
