package app.device

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

/**
 * The app's place on the device as the package manager reports it: whether it is installed as a
 * system app (preloaded, or an update of a preloaded app) and the folder its APK was installed to.
 * The app's own ApplicationInfo is read once and kept until refreshCache.
 */
class SystemAppPackageInfo(private val context: Context) : PackageInfoSource {
    private var applicationInfo: ApplicationInfo? = null

    private fun ownApplicationInfo(): ApplicationInfo =
        applicationInfo ?: context.packageManager.getApplicationInfo(context.packageName, 0).also { applicationInfo = it }

    /** The folder the APK was installed into: "/data/app" for a user install, "/system/priv-app" or "/system/app" for a preload. */
    override fun getInstallerName(): String =
        ownApplicationInfo().sourceDir.split('/').filter { it.isNotEmpty() }.take(2).joinToString("/", prefix = "/")

    override fun getPackageInfo(flags: Int, packageName: String): PackageInfo =
        context.packageManager.getPackageInfo(packageName, flags)

    override fun isInstalled(): Boolean =
        ownApplicationInfo().flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0

    override fun refreshCache() {
        applicationInfo = null
    }
}
