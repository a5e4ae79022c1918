/*
 * Supplies the link URL as a function. Each call reads the ARG_LINK_URL string extra from the
 * activity's current intent and throws IllegalArgumentException if it is absent.
 */
package app.webview4

import android.content.Intent
import com.torsano.ui.link.LinkActivity

internal class ExtraLinkUrlProvider(
    private val activity: LinkActivity
) : () -> String {
    override fun invoke(): String {
        val intent: Intent = activity.intent
        return intent.getStringExtra("ARG_LINK_URL")
            ?: throw IllegalArgumentException("Intent missing required extra: [linkUrl] ARG_LINK_URL")
    }
}
