package app.content.read

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.feed2.FeedType
import app.gamification.welcome.GamificationWelcomeSheetKt
import app.gamification4.GamificationCongratulationsSheet

/**
 * The read screen's gamification sheets: the welcome sheet, then a congratulation for each badge
 * earned, whose button opens the badges screen. Each sheet's view model shows it only while
 * gamification is on (remote config's gamification_is_enabled).
 */
@Composable
internal fun ReadGamificationSheets(deps: ReadDependencies) {
    // The welcome sheet stands in its compiled (Java) form: it takes the composer itself.
    GamificationWelcomeSheetKt.GamificationWelcomeSheet(Modifier, null, currentComposer, 0)
    GamificationCongratulationsSheet(
        navigateToBadges = { deps.appBridge.dispatchEvent(FeedType.READ, deps.uriFactory) },
    )
}
