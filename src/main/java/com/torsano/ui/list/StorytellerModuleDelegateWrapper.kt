/*
 * Forwards each delegate callback to an optional original delegate, and first sends user activity
 * to every entry in Storyteller.modules. When no original delegate is set, the Unit callbacks do
 * nothing. The composable factories then return lambdas that draw nothing.
 */
package com.torsano.ui.list

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen

/**
 * A wrapper class for [StorytellerDelegate] that adds additional behaviors during delegate methods.
 *
 * User activity is passed to every registered module before it reaches the original delegate.
 */
@Keep
internal class StorytellerModuleDelegateWrapper(
    private val originalDelegate: StorytellerDelegate?,
): StorytellerDelegate {
    /**
     * forEach yields Unit, and also runs the original delegate only after all modules have seen
     * the event, so the result is Unit either way.
     */
    override fun onUserActivityOccurred(
        type: UserActivity.EventType,
        data: UserActivity,
    ) =
        Storyteller.modules.forEach { it.onUserActivityOccurred(type, data) }.also {
            originalDelegate?.onUserActivityOccurred(type, data)
        }

    /**
     * The ?: Unit keeps the result Unit when originalDelegate is null; with no delegate, neither
     * onComplete nor onError is ever called, and the other forwarding methods follow the same
     * pattern.
     */
    override fun getAd(
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd?) -> Unit,
        onError: () -> Unit
    ) = originalDelegate?.getAd(adRequestInfo, onComplete, onError) ?: Unit

    override fun configureWebView(view: WebView, url: String?, favicon: Bitmap?) =
        originalDelegate?.configureWebView(view, url, favicon) ?: Unit

    override fun userNavigatedToApp(url: String) =
        originalDelegate?.userNavigatedToApp(url) ?: Unit

    /**
     * Returns a new composable that asks the original delegate for its screen only when it is
     * invoked. A null delegate or a null screen composes nothing.
     */
    override fun bottomSheetScreen(
        urlProvider: () -> String?,
        onDismiss: () -> Unit
    ): @Composable (() -> Unit) = {
        originalDelegate?.bottomSheetScreen(urlProvider, onDismiss)?.invoke()
    }

    override fun categoryFollowActionTaken(
        category: StorytellerCategory,
        isFollowed: Boolean
    ) =
        originalDelegate?.categoryFollowActionTaken(category, isFollowed) ?: Unit

    /**
     * Same lazy pattern as bottomSheetScreen, passing the custom screen argument straight to the
     * delegate's composable.
     */
    override fun customScreenForCategory(): @Composable ((StorytellerFollowableCategoryCustomScreen) -> Unit) =
        { originalDelegate?.customScreenForCategory()?.invoke(it) }
}
