/*
 * Carries an app's name, package name and version as a value object whose equality, hash and
 * string form all use the three fields.
 */
package app.webbridge

import app.media.HashProvider


class AppInfo(
    val appName: String,
    val appPackageName: String,
    val appVersion: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfo) return false
        if (this.appName != other.appName) return false
        if (this.appPackageName != other.appPackageName) return false
        return this.appVersion == other.appVersion
    }

    override fun hashCode(): Int {
        // appName's hash times 31 is combined with appPackageName by HashProvider.combineHash, and
        // appVersion's hash is added last to that result.
        return this.appVersion.hashCode() + HashProvider.combineHash(
            this.appName.hashCode() * 31, 31, this.appPackageName
        )
    }

    override fun toString(): String {
        val sb = StringBuilder("AppInfo(appName=")
        sb.append(this.appName)
        sb.append(", appPackageName=")
        sb.append(this.appPackageName)
        sb.append(", appVersion=")
        return sb.append(this.appVersion).append(")").toString()
    }
}
