package app.remote

import app.clip.ClipHelper
import app.remoteconfig.ConfigValueReader

/**
 * Wraps a ConfigValueReader so it can be handed around as a ClipHelper.
 */
class RemoteStorageHolder(
    val remoteStorage: ConfigValueReader,
) : ClipHelper()
