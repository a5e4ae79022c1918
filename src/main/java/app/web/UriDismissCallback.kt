/*
 * A keyguard callback that opens the stored URI through the activity's analytics, and only once
 * the lock screen has been dismissed successfully.
 */
package app.web

import android.app.KeyguardManager
import android.net.Uri
import com.lanvora.toolbar.sdk.features.web.view.WebViewActivity

internal class UriDismissCallback(
    private val activity: WebViewActivity,
    private val uri: Uri,
) : KeyguardManager.KeyguardDismissCallback() {

    override fun onDismissSucceeded() {
        super.onDismissSucceeded()
        activity.analytics.openUri(uri)
    }
}
