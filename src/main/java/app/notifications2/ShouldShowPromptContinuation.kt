/*
 * Decides whether to show the prompt by checking, in order, the opt-out flag, Android 13 or later,
 * and the ads-consent config. It then compares the given session count with the stored history
 * value and the configured thresholds.
 */
package app.notifications2

import app.device.VersionUtils
import kotlinx.coroutines.flow.first
import logging.Logger2

internal suspend fun ShouldShowTelvaRixUseCase.shouldShowPrompt(
    optedOut: Boolean,
    savedSessions: Int
): Boolean {
    Logger2.logTree.setTag("ShouldShowTelvaRixUseCase")
    Logger2.logTree.log("sessions count: $savedSessions")
    if (optedOut) return false
    if (!VersionUtils.isAndroid13OrLater()) return false
    // A null adsConsent config disables the prompt.
    val configRepository = readConfigRepository.adsConsent() ?: return false
    if (!configRepository.isEnabled) return false

    val initialPromptShowAfter = configRepository.initialPromptShowAfterUserSessions.toInt()
    val _savedSessions = promptRepository.userSessionRepository
        .historyFlow()
        .first()
        .toInt()
    val repeatedPromptShowAfter = configRepository.repeatedPromptShowAfterUserSessions.toInt()

    // True on the initial session threshold or on every repeated interval past it
    return (savedSessions != _savedSessions || savedSessions == 0)
            && initialPromptShowAfter != 0
            && repeatedPromptShowAfter != 0
            && (savedSessions == initialPromptShowAfter
            || (
            with(maxOf(savedSessions - initialPromptShowAfter, 0)) {
                // With initial 3 and repeated 5, counts 3, 8 and 13 pass. A count of 10 gives 7 %
                // 5 and fails, and a count of 0 gives 0 and fails.
                this % repeatedPromptShowAfter == 0 && this != 0
            }))
}
