/*
 * Reads the keep-alive mechanism name from remote storage and maps it to a
 * BriefingNotificationMode by matching each mode's value without regard to case. An unknown name
 * is logged along with the list of accepted values, and FS_AND_NOTIFICATION is used instead.
 */
package app.briefings4

import app.remote.RemoteStorageHolder
import app.launcher.config.LauncherConfigParser
import briefing.BriefingNotificationMode
import logging.Logger2

@Suppress("unused")
class KeepAliveMechanismMapper(
    private val remoteConfig: RemoteStorageHolder,
    launcherConfigSource: LauncherConfigParser
) {
    fun getKeepAliveMechanism(): BriefingNotificationMode {
        val value =
            remoteConfig.remoteStorage.getString(KEY_KEEP_ALIVE_MECHANISM)

        val result = runCatching {
            val options = BriefingNotificationMode.values().map { it.value }
            BriefingNotificationMode.values().firstOrNull { value.equals(it.value, ignoreCase = true) }
                ?: error(
                    "Wrong Keep Alive Mechanism configured.\nPossible values: $options"
                )
        }

        result.exceptionOrNull()?.let {
            Logger2.tree.tag(TAG)
            Logger2.tree.error(it)
        }

        val keepAliveWorkMechanism = result.getOrDefault(BriefingNotificationMode.FS_AND_NOTIFICATION)

        // The tag is set again so that the debug line carries this tag rather than TAG, which was
        // used for the error.
        Logger2.tree.tag("KeepAliveMechanismRepository")
        Logger2.tree.debug("keepAliveMechanism=$keepAliveWorkMechanism")

        return keepAliveWorkMechanism
    }

    private companion object {
        const val TAG = "KeepAliveMechanismMapper"
        private const val KEY_KEEP_ALIVE_MECHANISM = "briefings_keep_alive_mechanism"
    }
}
