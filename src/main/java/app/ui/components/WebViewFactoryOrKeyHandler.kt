/*
 * Serves as either a key handler or a WebView factory, with kind deciding how the five captured
 * slots are cast and used. Kind 0 returns whether a callback handled a key. Other kinds build and
 * configure a WebView, then publish it and return it.
 */
package app.ui.components

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

// Shared lambda class: kind 0 handles key-up events, any other kind creates and configures
// the WebView.
class WebViewFactoryOrKeyHandler(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) : Function1<Any, Any?> {

    override fun invoke(arg: Any): Any? = when (kind) {
        0 -> {
            val composeKeyEvent = arg as ComposeKeyEvent
            val keyEvent = composeKeyEvent.nativeKeyEvent
            // Only key-up events reach the callbacks; key-down and other types return false, so a
            // callback runs on release and not on press.
            if (composeKeyEvent.type != KeyEventType.KeyUp) {
                false
            } else {
                // Each key group maps to one captured callback, and that callback's Boolean result
                // is returned; centre, enter and numpad enter share the fifth, and unlisted keys
                // return false.
                when (keyEvent.keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> (first as () -> Boolean)()
                    KeyEvent.KEYCODE_DPAD_UP -> (second as () -> Boolean)()
                    KeyEvent.KEYCODE_DPAD_RIGHT -> (third as () -> Boolean)()
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> (fourth as () -> Boolean)()
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_NUMPAD_ENTER -> (fifth as () -> Boolean)()
                    else -> false
                }
            }
        }

        else -> {
            val ctx = arg as Context
            // The first slot is an optional factory; if it is null or returns null, a plain
            // WebView is built from the context.
            val webView = (first as ((Context) -> WebView?)?)?.invoke(ctx) ?: WebView(ctx)
            (second as (WebView) -> Unit)(webView)
            // The second slot configures the view before it is sized to fill its parent and given
            // the chrome and web clients from the third and fourth slots.
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webView.webChromeClient = third as WebChromeClient
            webView.webViewClient = fourth as WebViewClient
            (fifth as MutableState<WebView?>).value = webView
            // The view is stored in the fifth slot's state before it is returned, so code holding
            // that state can reach it.
            webView
        }
    }
}
