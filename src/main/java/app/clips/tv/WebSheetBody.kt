/*
 * A Compose restart lambda that calls WebViewSheetBody again with all the captured arguments:
 * enabled, callbacks, height, url and webViewState. It passes the saved changed flags with bit 1
 * set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clips.tv

import androidx.compose.runtime.Composer

class WebSheetBody(
    val enabled: Boolean,
    val onHeightChanged: (Any?) -> Unit,
    val height: BottomSheetHeight,
    val url: String,
    val onOpenUrl: (Any?) -> Unit,
    val webViewState: SheetWebViewState,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        WebViewSheetBody(enabled, onHeightChanged, height, url, onOpenUrl, webViewState, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
