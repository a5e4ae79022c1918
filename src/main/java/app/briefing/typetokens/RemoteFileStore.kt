/*
 * Holds a ConfigValueReader as a public property and declares nothing else.
 */
package app.briefing.typetokens

import app.clip.ClipHelper
import app.remoteconfig.ConfigValueReader

internal class RemoteFileStore(
    val remoteStorage: ConfigValueReader
)
