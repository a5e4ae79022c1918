package app.notifications.push

import app.briefings7.EnabledCheck
import app.briefings9.BriefingsLauncherRepository
import app.notification9.TimedItem
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a briefings wake-up push re-notifies through: the briefings' full-screen schedule
 * ([configProvider], a time window or a screen-off counter), the flag that allows re-notifying,
 * and the [scheduler] that sets the briefings' alarm again.
 */
class RenotifyScheduler(
    val configProvider: Provider<TimedItem>,
    val featureFlag: EnabledCheck,
    val scheduler: AlarmScheduler,
) {
    /** Sets the briefings' alarm for the next start of their time window, off the caller's thread. */
    class AlarmScheduler(
        private val scope: CoroutineScope,
        private val launcherRepository: BriefingsLauncherRepository,
    ) {
        fun schedule() {
            scope.launch { launcherRepository.scheduleNextDailyAlarm() }
        }
    }
}
