package app.notifications.prompt

import analytics.AnalyticsEvent
import android.app.Activity
import wakeup.WakeupKind

/**
 * Handles a click on the "turn on notifications" button: tracks the click, requests the
 * notifications permission from [activity] and posts a side effect for the outcome.
 */
internal class TurnOnNotificationsClickCoroutine(
    private val viewModel: TelvaRixViewModel,
    private val activity: Activity,
) : suspend (TelvaRixViewModelScope) -> Unit {
    public override suspend operator fun invoke(collector: TelvaRixViewModelScope) {
        val state = collector.state
        val model = state.model

        // Status is the label of the selected opt-in option, or empty when none matches
        val btnText = model.notificationsOptInOptions
            .firstOrNull { it.key == state.selectedNotificationsOptInOptionKey }
            ?.label ?: ""

        // Keys and literal values are the event's reporting contract; renaming one changes what
        // downstream analytics receive.
        val params = mapOf(
            "screen" to "article_feed:all",
            "layout_type" to "notifications galdefen prompt",
            "title" to model.centerActionLabel,
            "header" to model.title,
            "message" to model.subtitle,
            "status" to btnText,
        )

        // Tracked before the permission request, so the click is logged even when the user
        // dismisses the system dialog.
        viewModel.analyticsLogger.firebaseAnalyticsStrategy.track(
            AnalyticsEvent("c_overlay_click", params)
        )

        // Request system notifications permission
        val result: WakeupKind? =
            viewModel.notificationsPermissionController.launch(activity)

        // As the controller's kinds read: a permission that may still be asked for (foreground) is
        // requested, a permanent denial (unspecified) opens the notification settings, and an
        // existing grant (background) emits nothing, leaving the prompt as it is.
        when (result) {
            is WakeupKind.UnspecifiedKind -> {
                collector.postSideEffect(DefaultPromptCallbacks.INSTANCE)
            }
            is WakeupKind.ForegroundKind -> {
                collector.postSideEffect(NoOpPromptCallbacks.INSTANCE)
            }
            is WakeupKind.BackgroundKind -> {
                // No side effect
            }
        }
    }
}
