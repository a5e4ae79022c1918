/*
 * Drives a notification-permission prompt through an Orbit MVI container that holds PromptState
 * and emits PromptEffect. On container creation, two intents pass this view model to
 * loadReadConfiguration and loadExperimentFlags. requestPermission likewise passes the view model
 * and the activity to requestPermissionFlow. The other actions send analytics events, record a
 * denial, or store the chosen opt-in value in state. Most actions run inside intent blocks, but
 * onAllow and trackOnboardingView call the tracker directly.
 */
package com.lanvora.content.features.read.telvarix.viewmodel

import analytics.AnalyticsEvent
import android.app.Activity
import androidx.lifecycle.ViewModel
import experiments.ExperimentFlags
import notificationsoptin.NotificationsOptInOption
import notificationspermission.NotificationsPermissionController
import telvarix.AnalyticsTracker
import telvarix.PromptActions
import telvarix.PromptEffect
import telvarix.PromptState
import telvarix.loadExperimentFlags
import telvarix.loadReadConfiguration
import telvarix.requestPermissionFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import permissions.PermissionRepository
import readconfig.ReadConfigurationRepository

class TelvaRixViewModel(
    /*
     * PARAMS:
     */
    private val readConfigurationRepository: ReadConfigurationRepository,
    private val permissionRepository: PermissionRepository,
    private val experimentFlags: ExperimentFlags,
    private val analyticsTracker: AnalyticsTracker,
    private val notificationsPermissionController: NotificationsPermissionController
) : ViewModel(),
    ContainerHost<PromptState, PromptEffect>,
    PromptActions {

    override val container: Container<PromptState, PromptEffect> = container(
        PromptState.Initial,
        onCreate = {
            intent { loadReadConfiguration(this@TelvaRixViewModel) }
            intent { loadExperimentFlags(this@TelvaRixViewModel) }
        }
    )

    /*
     * VIEW MODEL ACTIONS:
     */
    override fun requestPermission(activity: Activity, title: String) {
        intent { requestPermissionFlow(this@TelvaRixViewModel, activity) }
    }

    override fun onPromptToBeDisplayed() {
        intent {
            // Takes the content as it stands when this intent runs. Its header and message go into
            // the overlay-view event next to the fixed screen and layout labels.
            val content = state.content
            analyticsTracker.sink.track(
                AnalyticsEvent(
                    eventName = "c_overlay_view",
                    data = mapOf(
                        "screen" to "article_feed:all",
                        "layout_type" to "notifications galdefen prompt",
                        "header" to content.header,
                        "message" to content.message
                    )
                )
            )
        }
    }

    override fun onNotificationPermissionDenied() {
        intent {
            // All three steps run in order inside one intent: the analytics action is tracked,
            // then the repository records the denial, then the controller is told.
            analyticsTracker.trackAction("Don't allow")
            permissionRepository.markDenied()
            notificationsPermissionController.handleDenied()
        }
    }

    override fun onNotificationOptInOptionSelected(
        notificationsOptInOption: NotificationsOptInOption
    ) {
        intent {
            // The state keeps the option's value, not the option itself
            reduce { state.copy(optInOption = notificationsOptInOption.value) }
        }
    }

    override fun onAllow() {
        // Tracked directly rather than inside an intent, so no state is read or changed.
        analyticsTracker.trackAction("Allow")
    }

    override fun trackOnboardingView() {
        analyticsTracker.sink.track(
            AnalyticsEvent(
                eventName = "c_onboard_view",
                data = mapOf(
                    "screen" to "onboarding:notification dialog"
                )
            )
        )
    }

    override fun onDismiss() {
        // An empty intent, so dismissing neither changes state nor posts an effect.
        intent { }
    }
}
