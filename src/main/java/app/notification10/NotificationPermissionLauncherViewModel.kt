/*
 * A Hilt-injected Orbit view model for the notification permission step, which starts in the
 * DISABLED state. Its injected services are public so that extension functions and the permission
 * result handler can drive them from intents. Tracking calls are delegated to the injected
 * AnalyticsOnboardingTracker. When the container is created, it starts collecting the dialog
 * visibility flow, and that flow keeps replacing the state while the collection runs.
 */
package app.notification10

import analytics3.FirebaseUserPropertiesTracker
import androidx.lifecycle.ViewModel
import app.callbacks2.LoadCallback
import app.notifications2.NotificationSyncUseCase
import app.notifications2.WakeupTopicsSubscriber
import app.onboarding.tracking.AnalyticsOnboardingTracker
import app.onboarding.tracking.OnboardingTracker
import app.onboarding2.EngagementRepositoryHolder
import app.onboarding2.OnboardingUseCases
import app.ui.launch.ActivityLauncher
import data.remote.SettingsRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class NotificationPermissionLauncherViewModel @Inject constructor(
    val notificationsPermissionController: ActivityLauncher,
    val analytics: OnboardingAnalytics,
    val notificationRepository: SettingsRepository,
    val notificationState: NotificationSyncUseCase,
    val entryPointsSwitch: LoadCallback,
    val settingsRepository: EngagementRepositoryHolder,
    val lifecycleReporter: FirebaseUserPropertiesTracker,
    val onboardingTracker: AnalyticsOnboardingTracker,
    val notificationStore: OnboardingUseCases,
    val onboardingFlow: WakeupTopicsSubscriber,
) : ViewModel(),
    ContainerHost<NotificationPermissionLauncherViewState, Any>, OnboardingTracker by onboardingTracker {

    /**
     * Collection starts from onCreate rather than the constructor, so the view state is replaced
     * only once Orbit creates the container and runs this hook.
     */
    override val container: Container<NotificationPermissionLauncherViewState, Any> =
        container(
            initialState = NotificationPermissionLauncherViewState.DISABLED,
            onCreate = {
                listenForNotificationDialog(this@NotificationPermissionLauncherViewModel)
            },
        )
}
