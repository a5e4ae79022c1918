/*
 * An Orbit container held by a Hilt view model drives the notifications prompt. The state starts
 * at EMPTY, and two intents start when the container is created: one loads the prompt model and
 * one follows the denial count. User selections arrive through the ActionsCallback override and
 * become reducers inside further intents. Each step class receives this view model to reach the
 * injected collaborators it needs.
 */
package app.notifications.prompt

import analytics3.FirebaseUserPropertiesTracker
import androidx.lifecycle.ViewModel
import app.notification10.OnboardingAnalytics
import app.notifications2.WakeupTopicsSubscriber
import app.notifications4.NotificationsOptInOption
import app.ui.launch.ActivityLauncher
import app.usecase.NotificationActionUseCase
import app.usecase.NotificationStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import data.remote.AdsSessionProvider
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class TelvaRixViewModel @Inject constructor(
    val readConfigurationRepository: AdsSessionProvider,
    val denialRecorder: NotificationActionUseCase,
    val denialCounter: NotificationStatusUseCase,
    val analyticsLogger: OnboardingAnalytics,
    val notificationsPermissionController: ActivityLauncher,
    val promptTracker: FirebaseUserPropertiesTracker,
    val promptDismisser: WakeupTopicsSubscriber
) : ViewModel(), ContainerHost<TelvaRixViewState, TelvaRixEvent>, ActionsCallback {

    /**
     * The two loaders run as separate intents, so the denial-count collection, which suspends
     * while its flow emits, runs alongside the configuration load.
     */
    override val container = container<_, TelvaRixEvent>(
        initialState = TelvaRixViewState.EMPTY
    ) {
        launchTask { LoadConfigurationCoroutine(this@TelvaRixViewModel).invoke(this@launchTask) }
        launchTask { LoadDenialCountCoroutine(this@TelvaRixViewModel).invoke(this@launchTask) }
    }

    /**
     * Every intent of this view model goes through this helper, which always passes true as
     * intent's first argument.
     */
    fun launchTask(block: suspend TelvaRixViewModelScope.() -> Unit) =
        intent(true, block)

    override fun onNotificationOptInOptionSelected(notificationsOptInOption: NotificationsOptInOption) =
        launchTask {
            OptInOptionSelectedCoroutine(notificationsOptInOption)(this)
        }

    internal class OptInOptionSelectedCoroutine(
        private val option: NotificationsOptInOption,
    ) {

        suspend operator fun invoke(scope: TelvaRixViewModelScope) {
            // PromptStateMapper applies the selected option to the state, cast to the reducer type
            // that reduce expects.
            scope.reduce(PromptStateMapper(option) as IntentContext<TelvaRixViewState>.() -> TelvaRixViewState)
        }
    }
}
