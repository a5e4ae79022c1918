package app.remote

import app.remoteconfig.ConfigValueReader

/**
 * Holds the ConfigValueReader that its users read remote config values from.
 */
class RemoteStorageHolder(
    val remoteStorage: ConfigValueReader,
)
