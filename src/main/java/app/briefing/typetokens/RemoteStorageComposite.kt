/*
 * Pairs a ConfigValueReader with a RemoteBlobStore, both as public properties.
 */
package app.briefing.typetokens

import app.clip.ClipHelper
import app.remoteconfig.ConfigValueReader

internal class RemoteStorageComposite(
    val remoteStorage: ConfigValueReader,
    val innerStorage: RemoteBlobStore
)
