/*
 * Holds a config value reader exposed as remoteStorage, with no behaviour of its own.
 */
package app.storage

import app.clip.ClipHelper
import app.remoteconfig.ConfigValueReader

class StorageClipHelper(
    val remoteStorage: ConfigValueReader,
)
