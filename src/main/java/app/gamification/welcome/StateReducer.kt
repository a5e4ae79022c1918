package app.gamification.welcome

import Ay.c_2
import app.content.model.GamificationConfiguration
import app.gamification6.GamificationBottomSheetData

class StateReducer(
	private val isEnabled: Boolean,
	private val settings: GamificationConfiguration,
	private val showReward: Boolean,
) : (c_2<GamificationWelcomeViewState>) -> GamificationWelcomeViewState {
	override
	/**
	 * The sheet is shown only when stay-informed is not pending, welcome has not been seen, and
	 * the configuration is enabled. A missing welcome block gives empty strings.
	 */
	fun invoke(state: c_2<GamificationWelcomeViewState>): GamificationWelcomeViewState {
		return GamificationWelcomeViewState(
			data = GamificationBottomSheetData(
				imageUrl = settings.welcome?.imageUrl.orEmpty(),
				title = settings.welcome?.title.orEmpty(),
				message = settings.welcome?.message.orEmpty(),
				shouldShow = isEnabled && showReward && settings.enabled,
				buttonLabel = settings.welcome?.buttonLabel.orEmpty(),
			),
		)
	}
}
