/*
 * Holds a VersionUtils instance privately; the class declares no members.
 */
package app.notifications2

import app.device.VersionUtils

internal class AndroidVersionProvider(private val androidVersionUtil: VersionUtils)
