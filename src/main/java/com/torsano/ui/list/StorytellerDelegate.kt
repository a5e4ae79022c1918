package com.torsano.ui.list

import android.graphics.Bitmap
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen

/**
 * Host app callbacks for list UI: custom composable screens, web view setup, ad supply, follow
 * actions and user activity reporting.
 */
@Keep
interface StorytellerDelegate {

    fun bottomSheetScreen(textProvider: () -> String?, callback: () -> Unit): @Composable () -> Unit

    fun categoryFollowActionTaken(storytellerCategory: StorytellerCategory, isFollowing: Boolean)

    /**
     * Url and bitmap may be null, so implementations must handle configuring a web view without
     * them.
     */
    fun configureWebView(webView: WebView, url: String?, bitmap: Bitmap?)

    fun customScreenForCategory(): @Composable (StorytellerFollowableCategoryCustomScreen) -> Unit

    /**
     * The implementation must call exactly one of onSuccess or onFailure so the ad request
     * completes.
     */
    fun getAd(storytellerAdRequestInfo: StorytellerAdRequestInfo, onSuccess: (StorytellerAd?) -> Unit, onFailure: () -> Unit)

    fun onUserActivityOccurred(eventType: UserActivity.EventType, storytellerUserActivity: UserActivity)

    fun userNavigatedToApp(url: String)
}
