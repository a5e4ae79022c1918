package app.briefing.typetokens

import app.remoteconfig.ConfigValueReader

/**
 * Holds a ConfigValueReader; this class declares no members of its own.
 */
internal class RemoteQueryStore(
    val remoteStorage: ConfigValueReader
)
