/*
 * Decides at load time which entry points are active: the briefings foreground path and the ribbon
 * view. When notifications are enabled and the keep-alive mechanism is neither FOREGROUND_SERVICE
 * nor FS_AND_NOTIFICATION, it skips the stored configuration, runs the plain briefings check and
 * hides the ribbon. Otherwise it reads the first bundle emission, builds a configuration from its
 * two flags, adjusts it for disabled notifications, then applies briefings before the ribbon.
 * Empty or failed results are only logged.
 */
package content.entrypoints

import briefing.BriefingNotificationMode
import app.entrypoints4.EntryPointsConfigurationModel
import app.entrypoints4.EntryPointsModel
import app.result3.DomainResult
import app.result3.FetchPolicy
import app.callbacks2.LoadCallback
import app.callbacks2.ScreenActions
import app.briefings4.KeepAliveMechanismMapper
import app.briefings7.BriefingsForegroundValidator
import app.briefings7.BriefingsServiceCheck
import app.logging.RibbonVisibilityController
import data.remote.BundleSource
import androidx.core.app.NotificationManagerCompat
import logging.Logger2 as Logger
import kotlinx.coroutines.flow.first

/**
 * Chose which entry point will be visible to the User.
 * Based on,
 * - Is Device level Notifications are disabled
 * - Installation Area
 * - Server Config
 * */
class EntryPointsConfigurationSwitch(
    private val entryPointsRepository: BundleSource,
    private val entryPointsActivationStrategy: ScreenActions,
    private val briefingsController: BriefingsServiceCheck,
    private val ribbonController: RibbonVisibilityController,
    private val ribbonSwitch: BriefingsForegroundValidator,
    private val notificationSettings: NotificationManagerCompat,
    private val keepAliveConfig: KeepAliveMechanismMapper,
) : LoadCallback {

    override suspend fun load() {
        // The keep-alive check runs only when notifications are enabled. With notifications
        // disabled, control always goes on to the stored configuration.
        if (notificationSettings.areNotificationsEnabled()) {
            val keepAliveMechanism = keepAliveConfig.getKeepAliveMechanism()
            if (keepAliveMechanism !in arrayOf(
                    BriefingNotificationMode.FOREGROUND_SERVICE,
                    BriefingNotificationMode.FS_AND_NOTIFICATION
                )
            ) {
                Logger.tag("[Entry Points]")
                Logger.d("Configured Keep Alive Mechanism disables FS when Notifications are Enabled.")
                refreshLaunchers()
                return
            }
        }
        // Only the first emission is used. Any later emissions of the flow are ignored.
        entryPointsRepository.bundleFlow(FetchPolicy.CACHE_FIRST).first().let {
            when (it) {
                is DomainResult.Success.Value<*> -> (it.value as EntryPointsModel).entryPointsListModel.run {
                    // This model may still be replaced in applyConfiguration before anything is
                    // switched.
                    val configuration = EntryPointsConfigurationModel(
                        isBriefingsEntryPointEnabled(),
                        isLockscreenWidgetEntryPointEnabled(),
                    )
                    applyConfiguration(configuration)
                }

                is DomainResult.Success.Empty -> {
                    Logger.tag("[Entry Points]")
                    Logger.w("Empty Entry Points Configuration")
                }

                is DomainResult.Failure -> {
                    Logger.tag("[Entry Points]")
                    Logger.e(
                        Exception("Error loading Entry Points Configuration: ${it.failureReason}")
                    )
                }
            }
        }
    }

    private suspend fun applyConfiguration(config: EntryPointsConfigurationModel) {
        var entryPointConfig = config
        // Notification state is read again here instead of being passed in from load.
        val notificationsEnabled = notificationSettings.areNotificationsEnabled()
        val isRibbonInstallationAreaEnabled = ribbonSwitch.isEnabledByInstallationArea()
        // Example: notifications are off, the ribbon is enabled and the installation area allows
        // it. The config becomes (true, false), so the ribbon is replaced by the briefings entry
        // point.
        if (!notificationsEnabled && entryPointConfig.isRibbonEnabled && isRibbonInstallationAreaEnabled) {
            entryPointConfig = EntryPointsConfigurationModel(
                true,
                false,
            )
        }

        Logger.tag("[Entry Points]")
        Logger.i("configuration - briefings: ${entryPointConfig.isBriefingsEnabled}, ribbon: ${entryPointConfig.isRibbonEnabled}")
        switchBriefings(entryPointConfig)
        switchRibbon(entryPointConfig)
    }

    /**
     * Used only by the keep-alive early return. It never takes the foreground route for briefings
     * and always hides the ribbon.
     */
    private suspend fun refreshLaunchers() {
        briefingsController.check()
        ribbonController.hideRibbon()
    }

    private suspend fun switchBriefings(config: EntryPointsConfigurationModel) {
        // The validator sees the whole config. True takes the checker's onSecondary route, and
        // false takes the plain check.
        val shouldCreateBriefingForeground = ribbonSwitch.shouldShowForegroundNotification(config)
        Logger.tag("[Entry Points]")
        Logger.d("switchBriefings=$shouldCreateBriefingForeground")
        if (shouldCreateBriefingForeground) {
            briefingsController.checker.onSecondary()
        } else {
            briefingsController.check()
        }
    }

    private suspend fun switchRibbon(config: EntryPointsConfigurationModel) {
        // Both the config flag and the activation strategy must allow the ribbon. Otherwise it is
        // actively hidden, not just left as is.
        if (config.isRibbonEnabled && entryPointsActivationStrategy.isShortcutBarAllowed()) {
            val ribbonView = ribbonController.ribbonView
            // True only when the controller's tag equals exactly "direct".
            val isFromForeground = ribbonController.tag == "direct"

            if (!"ec8ff3b7-c52b-5d56-be18-a8ac0eae138a".isBlank()) {
                Logger.d("Setting Ribbon visible: true; isFromForeground=$isFromForeground")
                ribbonView.setVisible(true, isFromForeground)
            }
        } else {
            ribbonController.hideRibbon()
        }
    }
}
