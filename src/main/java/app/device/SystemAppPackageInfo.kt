package app.device

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import java.io.File

/**
 * The app's place on the device as the package manager reports it: whether it is installed as a
 * system app (preloaded, or an update of a preloaded app) and the folder its APK was installed to.
 * The app's own ApplicationInfo is read once and kept until refreshCache.
 */
class SystemAppPackageInfo(private val context: Context) : PackageInfoSource {
    private var applicationInfo: ApplicationInfo? = null

    private fun ownApplicationInfo(): ApplicationInfo =
        applicationInfo ?: context.packageManager.getApplicationInfo(context.packageName, 0).also { applicationInfo = it }

    /** The name of the folder the APK lies in, "app" for a user install, "priv-app" or "app" under /system for a preload. */
    override fun getInstallerName(): String = File(ownApplicationInfo().sourceDir).parentFile?.parentFile?.name ?: ""

    override fun getPackageInfo(flags: Int, packageName: String): PackageInfo =
        context.packageManager.getPackageInfo(packageName, flags)

    override fun isInstalled(): Boolean =
        ownApplicationInfo().flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0

    override fun refreshCache() {
        applicationInfo = null
    }
}
