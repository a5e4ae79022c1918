package app.notifications.prompt

internal class PermissionDeniedCoroutine(private val viewModel: TelvaRixViewModel) {

    suspend operator fun invoke() = with(viewModel) {
        // The click is logged first, then the denial is recorded, before the permission is
        // handled.
        analyticsLogger.logClick("Don't allow", null, null)
        denialRecorder.notificationRepository.recordDenial()
        notificationsPermissionController.handle()
        promptTracker.track()
        promptDismisser.dismiss()
    }
}
