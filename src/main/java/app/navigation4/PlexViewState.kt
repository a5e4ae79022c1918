/*
 * Immutable screen state holding the navigation bar, infobar, web view URL, load status and an
 * optional saved Bundle.
 */
package app.navigation4

import android.os.Bundle
import app.device.LoadState
import app.feed6.NavigationBarModel
import infobar.InfobarModel

internal data class PlexViewState(
    val navigationBarModel: NavigationBarModel,
    val infobarModel: InfobarModel,
    val webViewUrl: String,
    val dataLoadingStatus: LoadState,
    val savedState: Bundle?,
)
