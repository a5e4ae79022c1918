/*
 * A WebView that reports its pixel width and height to one callback after every layout pass, even
 * when the size is unchanged. Detaching from the window clears the callback, so later layouts
 * report nothing until a new one is set.
 */
package app.webview5

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.webbridge.Size2

class SizeAwareWebView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var sizeChangeCallback: ((Size2) -> Unit)? = null

    private val size: Size2
        get() = Size2(this@SizeAwareWebView.width, this@SizeAwareWebView.height)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        sizeChangeCallback?.invoke(size)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sizeChangeCallback = null
    }

    fun setOnSizeChangeCallback(callback: (Size2) -> Unit) {
        sizeChangeCallback = callback
    }
}
