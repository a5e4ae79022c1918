/*
 * Builds a fresh view state from the combined flags and configuration, ignoring the previous state
 * passed to invoke.
 */
package app.gamification.welcome

import org.orbitmvi.orbit.syntax.IntentContext
import app.content.model.GamificationConfiguration
import app.gamification6.GamificationBottomSheetData

class StateReducer(
	private val isEnabled: Boolean,
	private val settings: GamificationConfiguration,
	private val showReward: Boolean,
) : (IntentContext<GamificationWelcomeViewState>) -> GamificationWelcomeViewState {
	override
	fun invoke(state: IntentContext<GamificationWelcomeViewState>): GamificationWelcomeViewState {
		// A null welcome section yields empty strings. shouldShow needs all three flags; for
		// example, isEnabled true and showReward true with settings.isEnabled false gives false.
		return GamificationWelcomeViewState(
			data = GamificationBottomSheetData(
				imageUrl = settings.welcome?.imageUrl.orEmpty(),
				title = settings.welcome?.title.orEmpty(),
				message = settings.welcome?.message.orEmpty(),
				shouldShow = isEnabled && showReward && settings.isEnabled,
				buttonLabel = settings.welcome?.buttonLabel.orEmpty(),
			),
		)
	}
}
