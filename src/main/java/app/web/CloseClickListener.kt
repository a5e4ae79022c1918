/*
 * Finishes the given web view activity whenever the view it listens to is clicked.
 */
package app.web

import android.view.View
import com.lanvora.toolbar.sdk.features.web.view.WebViewActivity

internal class CloseClickListener(private val activity: WebViewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
