/*
 * Wraps the welcome sheet data; EMPTY, built on GamificationBottomSheetData.Empty, is the initial
 * state.
 */
package app.gamification.welcome

import app.gamification6.GamificationBottomSheetData

data class GamificationWelcomeViewState(
	val data: GamificationBottomSheetData,
) {
	companion object {
		val EMPTY = GamificationWelcomeViewState(
			data = GamificationBottomSheetData.Empty,
		)
	}
}
