/*
 * Immutable storyteller screen state. PrivacyPolicySnackbarSuspend replaces infobarModel through
 * copy unless it already holds a call-to-action infobar.
 */
package app.storyteller8

import app.device.LoadState
import app.feed6.NavigationBarModel
import coordinator.EngagementHostViewState
import infobar.InfobarModel

data class StorytellerViewState(
    val navigationBarModel: NavigationBarModel,
    val engagementHostViewState: EngagementHostViewState,
    val infobarModel: InfobarModel,
    val storytellerCollectionId: String?,
    val firstClipId: String?,
    val dataLoadingStatus: LoadState,
    val isErrorVisible: Boolean,
)
