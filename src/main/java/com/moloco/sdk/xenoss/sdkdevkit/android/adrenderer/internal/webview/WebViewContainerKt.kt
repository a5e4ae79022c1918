package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * Wraps an existing [WebView] in a [FrameLayout] for direct compose integration.
 *
 * Removes the WebView from its current parent (if any), clears its background,
 * sets visibility to [View.VISIBLE], and adds it to a new [FrameLayout]
 * with [ViewGroup.LayoutParams.MATCH_PARENT] sizing.
 */
internal fun wrapWebViewInFrame(
    context: Context,
    webView: WebView,
): FrameLayout {
    // A View can have only one parent; adding it to the new frame while still attached elsewhere
    // would throw, so detach first.
    val parent = webView.parent as? ViewGroup
    parent?.removeView(webView)

    webView.apply {
        // Transparent so the container's own background shows through instead of the WebView's
        // default white.
        setBackgroundColor(Color.TRANSPARENT)
        // The WebView may have been hidden by an earlier host; force it visible on reattach.
        visibility = View.VISIBLE
    }

    val frameLayout = FrameLayout(context)
    val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )
    frameLayout.addView(webView, layoutParams)
    return frameLayout
}
