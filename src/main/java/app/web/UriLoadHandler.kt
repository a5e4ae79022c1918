/*
 * Decides whether the web view should be stopped from loading a URI. A null URI or an http or
 * https scheme returns false, so the web view loads it. Any other scheme returns true and is
 * opened through analytics, after asking to dismiss the keyguard first if the device is locked.
 */
package app.web

import android.net.Uri
import com.lanvora.toolbar.sdk.features.web.view.WebViewActivity

internal class UriLoadHandler(private val activity: WebViewActivity) : (Uri?) -> Boolean {

    override fun invoke(uri: Uri?): Boolean {
        return if (uri != null) {
            when (uri.scheme) {
                "http", "https" -> {
                    false
                }

                else -> {
                    // While the device is locked, opening is left to UriDismissCallback, so
                    // nothing opens if dismissal does not succeed.
                    if (activity.lockScreenActiveCheckerUtil.keyguardManager.isDeviceLocked ||
                        activity.lockScreenActiveCheckerUtil.keyguardManager.isKeyguardLocked
                    ) {
                        // Display keyguard if applicable
                        activity.keyguardManager.requestDismissKeyguard(
                            activity,
                            UriDismissCallback(activity, uri),
                        )
                    } else {
                        // Fire uri opening straight
                        activity.analytics.openUri(uri)
                    }
                    true
                }
            }
        } else {
            false
        }
    }
}
