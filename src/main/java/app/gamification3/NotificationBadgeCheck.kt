package app.gamification3

/**
 * Where notifications are already allowed, hands that on to gamification (the notification badge),
 * as the permission prompt does when it is granted.
 */
suspend fun GamificationDependencies.scheduleIfNeeded() {
    if (notificationManager.areNotificationsEnabled()) {
        gamificationUseCase.onNotificationPermissionGranted()
    }
}
