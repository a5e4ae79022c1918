/*
 * Wraps a ConfigValueReader, which is passed in at construction and held privately.
 */
package app.storyteller.remote

import app.clip.ClipHelper
import app.remoteconfig.ConfigValueReader

class RemoteStorageHolder(
    private val remoteStorage: ConfigValueReader
)
