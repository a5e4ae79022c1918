package app.device

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens an URL in a custom chrome tab.
 *
 * @param activity The activity context.
 * @param url The URL that will be opened in a custom chrome tab.
 *
 */
fun openCustomTab(activity: Activity, url: String) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.intent.putExtra(
        Intent.EXTRA_REFERRER,
        Uri.parse("android-app://" + activity.packageName)
    )
    // When no activity can handle the URL, the error is logged and nothing opens.
    try {
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        timber.log.Timber.e(Exception("Exception $e while opening a custom tab with url $url"))
    }
}
