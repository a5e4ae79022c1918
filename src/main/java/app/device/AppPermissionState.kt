package app.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

/**
 * The app's permission state as the system reports it: the granted permissions, the battery
 * optimization exemption, and the phone state, notification and overlay permissions.
 */
class AppPermissionState(private val context: Context) : FeedState {

    /** The names of the requested permissions that are granted. */
    override fun getItems(): ArrayList<String> {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        val names = info.requestedPermissions ?: return ArrayList()
        val flags = info.requestedPermissionsFlags ?: IntArray(names.size)
        return names.filterIndexed { i, _ -> flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0 }
            .toCollection(ArrayList())
    }

    /** Whether the app is exempt from battery optimizations (doze whitelisted). */
    override fun hasMore(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    /** Whether the phone state may be read (the cellular network type). */
    override fun isConnected(): Boolean = isGranted(Manifest.permission.READ_PHONE_STATE)

    /** Whether notifications may be posted; before Android 13 no runtime permission is needed. */
    override fun isLoaded(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isGranted(Manifest.permission.POST_NOTIFICATIONS)

    /** Whether the app may draw over other apps, so it can open its own full-screen view. */
    override fun isRefreshing(): Boolean = Settings.canDrawOverlays(context)

    private fun isGranted(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
