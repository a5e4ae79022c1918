package ui.navigation

import androidx.navigation.NavDeepLinkDslBuilder
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.c_2

/** Shared implementation of two navigation lambdas; [kind] selects which one runs. */
class DeepLinkWebViewLambda(val argument: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Any other kind than 0 takes the WebView branch, so an unexpected kind casts argument to
     * WebView and can throw ClassCastException.
     */
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                (obj as NavDeepLinkDslBuilder).uriPattern = argument as String
                Unit
            }
            else -> c_2(argument as WebView)
        }
}
