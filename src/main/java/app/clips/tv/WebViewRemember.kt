/*
 * A Compose restart lambda that calls WebViewContainer again with the captured WebView and onExit.
 * It passes the saved changed flags with bit 1 set.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clips.tv

import android.webkit.WebView
import androidx.compose.runtime.Composer

class WebViewRemember(
    val webView: WebView,
    val onExit: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        WebViewContainer(webView, onExit, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
