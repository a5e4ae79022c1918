/*
 * Hides the engagement background image while the player is visible and shows it otherwise.
 */
package app.player

import android.view.View

suspend fun PageLoaderFragment.backgroundVisibilityCoroutine(isPlayerVisible: Boolean) {
    binding.storytellerEngagementBackgroundImage.visibility = if (isPlayerVisible) View.GONE else View.VISIBLE
}
