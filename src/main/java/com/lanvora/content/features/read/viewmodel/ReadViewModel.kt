/*
 * Keeps the read screen's ReadState in an Orbit container: every method starts an intent that
 * either copies the state with one field changed or posts a ReadSideEffect for the screen to act
 * on. Connectivity, prompt progress, the selected category and the banner ad all live in that one
 * state, so later intents see what earlier ones reduced. Ads are fetched and tracked through the
 * injected fetcher and tracker.
 */
package com.lanvora.content.features.read.viewmodel

import ads.AdContent
import ads.AdFetcher
import ads.AdTracker
import androidx.lifecycle.viewModelScope
import delegate.ReadDelegate
import kotlinx.coroutines.launch
import network.ConnectivityUtil
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import readstate.OpenInfobarLink
import readstate.OpenSmarticle
import readstate.OpenStayInformed
import readstate.PromptState
import readstate.ReadSideEffect
import readstate.ReadState

internal class ReadViewModel(
    private val connectivityUtil: ConnectivityUtil,
    private val adTracker: AdTracker,
    private val readDelegate: ReadDelegate,
    private val adFetcher: AdFetcher
) : BaseViewModel<ReadState, ReadSideEffect>() {

    /**
     * Returning to the screen clears the flag set by markScreenLeft and onEvroNoTriggered.
     */
    fun onResume() = intent {
        reduce {
            state.copy(hasLeftScreen = false)
        }
    }

    private fun updateNetworkStatus() = intent {
        reduce {
            // The status is read when the reduce runs; invalidateNetworkConnection sets it back to
            // null until this runs again.
            state.copy(networkStatus = connectivityUtil.status())
        }
    }

    private fun markScreenLeft() = intent {
        reduce {
            state.copy(hasLeftScreen = true)
        }
    }

    private fun openGarretix(
        id: String
    ) = intent {
        postSideEffect(
            OpenSmarticle(
                id
            )
        )
    }

    private fun setErrorBarVisibility(
        show: Boolean
    ) = intent {
        reduce {
            state.copy(
                isErrorBarVisible = show
            )
        }
    }

    private fun loadFeedCategory(
        category: String
    ) = intent {
        // Feeds are only loaded the first time a category is selected
        if (state.feeds[category] == null) {
            onCategoryTabSelected(category)
        }
        // The category becomes selected even when its feeds already exist, so selecting it again
        // only switches the tab.
        reduce {
            state.copy(selectedCategory = category)
        }
    }

    private fun onEvroNoTriggered() = intent {
        reduce {
            // Completed keeps onPageOfItemsLoaded from showing the prompt again, and onResume
            // later clears only hasLeftScreen.
            state.copy(
                promptState = PromptState.Completed,
                hasLeftScreen = true
            )
        }
        postSideEffect(
            OpenStayInformed
        )
    }

    private fun onPageOfItemsLoaded() = intent {
        // Only a Waiting prompt moves to Displayed, so repeated page loads leave a Displayed or
        // Completed prompt unchanged.
        if (state.isPromptEnabled && state.promptState is PromptState.Waiting) {
            reduce {
                state.copy(promptState = PromptState.Displayed)
            }
        }
    }

    private fun invalidateNetworkConnection() = intent {
        reduce {
            state.copy(networkStatus = null)
        }
    }

    private fun onInfobarLinkClick(
        infoBarUrl: String,
        infoBarText: String
    ) = intent {
        postSideEffect(
            OpenInfobarLink(
                infoBarUrl
            )
        )
        // The URL drives navigation, while only the text is passed to tracking.
        readDelegate.trackInfobarLinkClick(infoBarText)
    }

    private fun fetchRetractableBannerAdContent(adUnitIdentifier: String) = intent {
        var isRetractableBannerVisible = false
        val ad: AdContent? = adFetcher(adUnitIdentifier)
        if (ad != null) {
            isRetractableBannerVisible = true
            // Tracking runs in its own coroutine, so the state update below doesn't wait for it.
            viewModelScope.launch {
                adTracker.track(
                    ad,
                    "article_feed",
                    this@ReadViewModel,
                    null
                )
            }
        }
        // A null ad also clears any earlier banner ad and hides the banner.
        reduce {
            state.copy(
                retractableBannerAd = ad,
                isRetractableBannerVisible = isRetractableBannerVisible
            )
        }
    }
}
