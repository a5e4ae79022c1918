package app.notifications.prompt

import app.notifications4.TelvaRixScreenModel

/**
 * UI state of the notifications prompt screen.
 */
public data class TelvaRixViewState(
    /** Content shown on the screen. */
    public val model: TelvaRixScreenModel,

    /** Key of the selected notifications opt-in option, if any. */
    public val selectedNotificationsOptInOptionKey: String?,

    /** Number of times the notifications permission was denied. */
    public val permissionDenialCount: Int,
) {
    /**
     * EMPTY uses an empty selected key rather than null, so no opt-in option matches and the click
     * status stays empty.
     */
    public companion object {
        /** Initial state with an empty model. */
        public val EMPTY: TelvaRixViewState = TelvaRixViewState(
            model = TelvaRixScreenModel(
                isEnabled = false,
                title = "",
                centerActionLabel = "",
                subtitle = "",
                initialPromptShowAfterUserSessions = 2L,
                repeatedPromptShowAfterUserSessions = 3L,
                notificationsOptInOptions = emptyList(),
            ),
            selectedNotificationsOptInOptionKey = "",
            permissionDenialCount = 0,
        )
    }
}
