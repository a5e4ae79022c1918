package app.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import java.io.File
import java.time.ZoneId
import java.util.Locale
import ui.common.isTablet

/**
 * The device as Android reports it: build, screen, memory, connectivity and locale. The device id
 * is the app-scoped ANDROID_ID.
 */
class AndroidDeviceInfo(private val context: Context) : DeviceInfo2 {
    private val metrics get() = context.resources.displayMetrics

    override fun getApiLevel(): Int = Build.VERSION.SDK_INT

    override fun getElapsedMillis(): Long = SystemClock.elapsedRealtime()

    override fun getScreenDensity(): Float = metrics.density

    override fun getScreenHeightInPixels(): Int = metrics.heightPixels

    override fun getScreenWidthInPixels(): Int = metrics.widthPixels

    override fun getTotalMemory(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }

    override fun isOnline(): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** An su binary in one of the usual places counts as rooted. */
    override fun isRooted(): Boolean =
        listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    override fun isTablet(): Boolean = context.isTablet()

    override fun flush() {}

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    override fun getLanguage(): String = Locale.getDefault().language

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    override fun getManufacturer(): String = Build.MANUFACTURER

    override fun getModel(): String = Build.MODEL

    override fun getOsName(): String = "Android"

    override fun getTimeZoneId(): ZoneId = ZoneId.systemDefault()

    override fun getUserAgent(): String = System.getProperty("http.agent") ?: ""

    override fun reset() {}

    override suspend fun loadProfile(): String = if (isTablet()) "tablet" else "phone"
}
