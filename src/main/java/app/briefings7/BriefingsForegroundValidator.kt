/*
 * Decides whether the briefings foreground notification should show by combining entry-point
 * configuration flags, the activation strategy's result, an extra enabled check and remote-config
 * flags picked by installation area. shouldShowForegroundNotification gathers every input up
 * front, including the installation-area lookup. It returns that lookup's result only when all the
 * other conditions pass, and logs every input in that case.
 */
package app.briefings7

import app.callbacks2.ScreenActions
import app.device.PackageInfoSource
import app.entrypoints4.EntryPointsConfigurationModel
import logging.Logger2
import briefings.BriefingsClientHolder

class BriefingsForegroundValidator(
    private val entryPointsActivationStrategy: ScreenActions,
    private val remoteConfig: BriefingsClientHolder,
    private val systemAppUtil: PackageInfoSource,
    private val extraValidator: EnabledCheck,
) {
    suspend fun shouldShowForegroundNotification(entryPointsConfiguration: EntryPointsConfigurationModel): Boolean {
        val isBriefingsEnabled = entryPointsConfiguration.isBriefingsEnabled
        // The activation strategy's dismiss() result serves as the allowed flag. Like isEnabled()
        // below, it is called on every invocation, even when an earlier flag already rules the
        // notification out.
        val isBriefingsAllowed: Boolean = entryPointsActivationStrategy.dismiss()
        val isRibbonEnabled = entryPointsConfiguration.isRibbonEnabled
        val isEnabledByInstallationArea = isEnabledByInstallationArea()
        val isEnableByExtraValidator = extraValidator.isEnabled()
        // Example: briefings enabled, allowed, ribbon off and extra check true makes the result
        // equal the installation-area result. With the ribbon enabled, the result is false
        // whatever the other inputs are.
        return if (isBriefingsEnabled && isBriefingsAllowed && !isRibbonEnabled && isEnableByExtraValidator) {
            isEnabledByInstallationArea.also {
                Logger2.tag("BriefingsForegroundServiceValidator")
                Logger2.d(
                    "isBriefingsForegroundNotificationEnabled=%b; isBriefingsEnabled=%b; isBriefingsAllowed=%b;\nisRibbonEnabled=%b; isEnabledByInstallationArea=%b; isEnableByExtraValidator=%b",
                    it,
                    isBriefingsEnabled,
                    isBriefingsAllowed,
                    isRibbonEnabled,
                    isEnabledByInstallationArea,
                    isEnableByExtraValidator,
                )
            }
        } else {
            false
        }
    }

    fun isEnabledByInstallationArea(): Boolean {
        val storage = remoteConfig.dataSource.remoteStorage
        val enabledBySystemArea =
            storage.getBoolean("briefings_persistent_notification_system_area_enabled")
        val enabledByUserArea =
            storage.getBoolean("briefings_persistent_notification_user_area_enabled")
        val isSystemAppArea = systemAppUtil.isInstalled()
        // Example: with isInstalled() true, the system flag false and the user flag true, the
        // result is false, because only the system-area flag is consulted then.
        return if ((isSystemAppArea && enabledBySystemArea) || (!isSystemAppArea && enabledByUserArea)) {
            true
        } else {
            false
        }
    }
}
