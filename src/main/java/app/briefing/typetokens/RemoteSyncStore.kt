/*
 * Public class holding a ConfigValueReader, with no other members.
 */
package app.briefing.typetokens

import app.clip.ClipHelper
import app.remoteconfig.ConfigValueReader

class RemoteSyncStore(
    val remoteStorage: ConfigValueReader
)
