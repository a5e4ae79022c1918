/*
 * Builds the Intents that navigation requests through IntentFactory. Screen intents target the
 * SDK's own activities and carry their arguments as extras under string keys such as "source",
 * "search_provider" or "navigation_url". The others are system intents built from a URL, a content
 * URI or the package manager. getDefaultIntent asks CameraUtil which still-image camera action can
 * be handled. createSearchIntent turns android-app URLs into parsed intents.
 */
package app.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import java.net.URISyntaxException
import androidx.core.os.bundleOf
import app.context.EventSource
import app.navigation.IntentFactory
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity
import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity
import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity
import com.lanvora.toolbar.sdk.features.search.view.SearchBarActivity
import com.lanvora.toolbar.sdk.features.settings.view.SettingsActivity
import com.lanvora.toolbar.sdk.features.web.view.WebViewActivity

class IntentFactoryImpl(
    private val context: Context,
    private val cameraHolder: CameraUtilHolder
) : IntentFactory {
    /**
     * @suppress
     */
    override fun createDetailIntent(startSource: EventSource): Intent {
        // bundleOf throws IllegalArgumentException for a value a Bundle cannot hold. Receivers
        // read the EventSource back under "source".
        return Intent(context, AppsSettingsActivity::class.java).putExtras(
            bundleOf("source" to startSource)
        )
    }

    /**
     * @suppress
     */
    override fun createEditIntent(startSource: EventSource): Intent {
        // ZalmeBexActivity receives the start source under the same "source" key.
        return Intent(context, ZalmeBexActivity::class.java).putExtras(
            bundleOf("source" to startSource)
        )
    }

    /**
     * @suppress
     */
    override fun createDeepLinkIntent(url: String): Intent {
        // Uri.parse does not validate, so any string yields an intent. Whether anything can handle
        // it is only settled when the intent is started.
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    /**
     * @suppress
     */
    override fun createShareIntent(startSource: EventSource): Intent {
        // This targets SettingsActivity and passes the start source under "source".
        return Intent(context, SettingsActivity::class.java).putExtras(
            bundleOf("source" to startSource)
        )
    }

    /**
     * @suppress
     */
    override fun createViewIntent(searchProvider: String): Intent {
        // The provider is passed as a single string extra, not through bundleOf.
        return Intent(context, OnboardingActivity::class.java).putExtra(
            "search_provider",
            searchProvider
        )
    }

    /**
     * @suppress
     */
    override fun createSendIntent(searchProviderUrl: String, iconUrl: String): Intent {
        // SearchBarActivity receives both URLs as string extras.
        return Intent(context, SearchBarActivity::class.java).putExtras(
            bundleOf(
                "search_provider_url" to searchProviderUrl,
                "icon_url" to iconUrl
            )
        )
    }

    /**
     * @suppress
     */
    override fun createHomeIntent(): Intent = Intent(
        Intent.ACTION_VIEW,
        ContactsContract.Contacts.CONTENT_URI
    )

    /**
     * @suppress
     */
    override fun getLaunchIntent(packageName: String): Intent? =
        context.packageManager.getLaunchIntentForPackage(packageName)

    /**
     * @suppress
     */
    override fun getDefaultIntent(): Intent? {
        return when {
            // The order sets the preference: the plain still-image action wins whenever it is
            // available. The secure variant is tried only if the plain one is not, and null is
            // returned when neither is available.
            cameraHolder.cameraUtil.isIntentAvailable(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA) -> {
                Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            }
            cameraHolder.cameraUtil.isIntentAvailable(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE) -> {
                Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)
            }
            else -> null
        }
    }

    /**
     * @suppress
     */
    override fun createOpenIntent(url: String, isForNativeSearch: Boolean): Intent {
        // WebViewActivity receives the URL together with the native-search flag.
        return Intent(context, WebViewActivity::class.java).putExtras(
            bundleOf(
                "navigation_url" to url,
                "is_for_native_search" to isForNativeSearch
            )
        )
    }

    /**
     * URLs containing "android-app" are parsed into an intent rather than ACTION_VIEW; any other URL,
     * including a malformed one, falls through to ACTION_VIEW.
     */
    override fun createSearchIntent(url: String): Intent {
        if (url.contains("android-app")) {
            try {
                // The URI_ANDROID_APP_SCHEME flag makes parseUri accept android-app URIs and build
                // the intent they describe.
                return Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
            } catch (e: URISyntaxException) {
            }
        }
        // Every URL that does not contain "android-app", and every one that failed to parse above,
        // ends up here as a plain view intent.
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
