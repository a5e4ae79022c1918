/*
 * Carries the enabled flag, texts, session-count thresholds for first and repeat prompts, and
 * opt-in options.
 */
package app.notifications4

data class TelvaRixScreenModel(
    val isEnabled: Boolean,
    val title: String,
    val subtitle: String,
    val centerActionLabel: String,
    val initialPromptShowAfterUserSessions: Long,
    val repeatedPromptShowAfterUserSessions: Long,
    val notificationsOptInOptions: List<NotificationsOptInOption>
)
