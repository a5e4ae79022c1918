/*
 * Drives the gamification welcome bottom sheet with Orbit. On creation, the container combines
 * three inputs: the EvroNo screen flag, a gamification configuration snapshot and the stored
 * welcome-seen flag. Each combined emission is reduced into a new view state through StateReducer.
 * The sheet callbacks either write the seen flag or log the view event.
 */
package app.gamification.welcome

import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import androidx.lifecycle.ViewModel
import app.gamification2.GamificationRepository
import app.gamification6.SheetCallbacks
import app.onboarding2.GetEvroNoConfigurationUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import onboarding.WelcomePrefs
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

@HiltViewModel
class GamificationWelcomeViewModel @Inject constructor(
	private val rewardsRepository: GetEvroNoConfigurationUseCase,
	private val gamificationSource: GamificationRepository,
	private val welcomeTracker: WelcomeViewTracker,
) : ViewModel(), ContainerHost<GamificationWelcomeViewState, Any>,
	SheetCallbacks {

	/**
	 * The container starts from EMPTY, so the sheet is not shown until the first combined emission
	 * arrives.
	 */
	override
	val container: Container<GamificationWelcomeViewState, Any> = container(
		GamificationWelcomeViewState.EMPTY,
	) {
		launchIntent {
			val reward = rewardsRepository.observeEvroNoConfiguration().map { it.shouldShowEvroNoScreen }
			// flowOf emits the configuration only once, so later combined emissions reuse that
			// snapshot, and only the other two flows can trigger new states.
			val gamification = flowOf(gamificationSource.observeState())
			combine(
				reward,
				gamification,
				gamificationSource.dataSource.observeValue(WelcomePrefs.welcomeSeenKey, false),
			) { showEvroNo, settings, welcomeSeen ->
				// Both flags are inverted before they reach the reducer
				Triple(!showEvroNo, settings, !welcomeSeen)
			}.collect { (isEnabled, settings, showReward) ->
				reduce(StateReducer(isEnabled, settings, showReward))
			}
		}
	}

	fun launchIntent(action: suspend Syntax<GamificationWelcomeViewState, Any>.() -> Unit) = intent(true, action)

	override
	/**
	 * If the welcome-seen flow then emits true, showReward becomes false and shouldShow drops to
	 * false, which hides the sheet.
	 */
	fun onPrimaryButtonClicked() {
		launchIntent {
			gamificationSource.dataSource.setValue(WelcomePrefs.welcomeSeenKey, true)
		}
	}

	override
	fun onShown() {
		launchIntent {
			welcomeTracker.sendViewEvent()
		}
	}

	/** Dismissing by swipe or back goes through the primary button's handler, which the sheet hands on. */
	override fun onDismissed() = Unit
}
