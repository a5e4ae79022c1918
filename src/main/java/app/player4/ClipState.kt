/*
 * Immutable snapshot that bundles a clip with what its player screen shows: theming, actions,
 * subtitles, followable-category limits and which dialogs are open. As a data class, it is updated
 * through copy and compared by value.
 */
package app.player4

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.branetra.ClipModel
import app.clip2.ClipSubtitle

internal data class ClipState(
    val clip: ClipModel,
    val theme: UiTheme.Theme,
    val actions: Actions,
    val settingsTheme: SettingsTheme?,
    val followableConfirmationDialogIsShowed: Boolean,
    val subtitleText: String?,
    val subtitleList: List<ClipSubtitle>,
    val followableCategoriesLimitsHolder: FollowableCategoriesLimitsHolder,
    val followableLimitDialogIsShowed: Boolean,
    val isMuted: Boolean
)
