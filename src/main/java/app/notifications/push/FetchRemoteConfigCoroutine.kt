/*
 * Asks the handler's config fetcher to fetch and activate, passing false.
 */
package app.notifications.push

suspend fun fetchAndActivateConfig(handler: WakeupNotificationHandler) {
    handler.remoteConfigSyncManager.fetchAndActivate(false)
}
