/*
 * Answers device, display, locale and memory queries by reading Android system services, settings
 * and build constants each time a property is accessed, so nothing except the screen diagonal is
 * held between calls. The diagonal path differs: profile() delegates to getScreenDiagonalInches(),
 * which first reads a stored value from the preferences store and only when none exists measures
 * the real display and writes the result back. As a result, profile() keeps returning the same
 * answer for as long as that stored value exists.
 */
package deviceinfo

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.view.WindowManager
import android.webkit.WebSettings
import app.datastore.AppPreferences
import app.device.DeviceInfo2
import app.device.Size2
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlin.math.sqrt
import ui.common.isTablet

internal class DeviceInfoProvider(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val cacheSessionDataSource: AppPreferences,
) : DeviceInfo2 {
    override val deviceId: String
        get() =
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID,
            )

    /**
     * Uses a 7.0-inch diagonal as the cutoff: a 6.58-inch screen yields "phone", while a screen of
     * exactly 7.0 inches yields "tablet".
     */
    override suspend fun profile(): String =
        if (getScreenDiagonalInches() >= 7.0) "tablet" else "phone"

    override val model: String
        get() = Build.MODEL

    override val manufacturer: String
        get() = Build.MANUFACTURER

    override val isTablet: Boolean
        get() = context.isTablet()

    override val isRooted: Boolean
        get() {
            // True while a call is active or the phone is ringing
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val isDeveloperModeOn =
                (audioManager.mode == AudioManager.MODE_IN_CALL) || (audioManager.mode == AudioManager.MODE_RINGTONE)

            return isDeveloperModeOn
        }

    override val isOnline: Boolean
        get() {
            return try {
                Settings.Secure.getInt(
                    context.contentResolver,
                    "user_setup_complete",
                ) == 1
            } catch (exception: SettingNotFoundException) {
                // A setting that was never written reads as false instead of propagating the
                // exception.
                false
            }
        }

    override val screenWidthInPixels: Int
        get() = context.resources.displayMetrics.widthPixels

    override val screenHeightInPixels: Int
        get() = context.resources.displayMetrics.heightPixels

    override val screenDensity: Float
        get() = context.resources.displayMetrics.density

    /**
     * Milliseconds since the epoch.
     */
    override val elapsedMillis: Long
        get() = System.currentTimeMillis()

    override val osName: String
        get() = "Android"

    override val apiLevel: Int
        get() = Build.VERSION.SDK_INT

    override val language: String
        get() = Locale.getDefault().displayLanguage

    override val languageCode: String
        get() = Locale.getDefault().language

    override val locale: String
        get() = Locale.getDefault().toLanguageTag()

    override val timeZoneId: ZoneId
        get() = ZoneId.systemDefault()

    override val timeZoneName: String
        get() = TimeZone.getDefault().id

    override val userAgent: String
        get() = WebSettings.getDefaultUserAgent(context)

    override val totalMemory: Long
        get() {
            // getMemoryInfo fills this object in place, so totalMem is only meaningful after that
            // call.
            val memoryInfo = ActivityManager.MemoryInfo()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
            return memoryInfo.totalMem
        }

    // Diagonal in inches, read from the cache or computed from the real display size and cached
    suspend fun getScreenDiagonalInches(): Double {
        // Any stored non-null value skips measurement entirely, including a stored 0.0.
        val cachedDiagonal = cacheSessionDataSource.observeNullable(AppPreferences.deviceDiagonalSize).first()
        if (cachedDiagonal != null) {
            return cachedDiagonal
        }
        val diagonal = runCatching {
            val width = getRealScreenSize().width
            val height = getRealScreenSize().height
            // Dividing pixels by dots per inch gives inches; the shorter side always uses xdpi and
            // the longer side ydpi, regardless of orientation. Example: 1080x2400 at 400 dpi on
            // both axes gives 2.7 and 6.0, so the diagonal is sqrt(7.29 + 36) ≈ 6.58.
            val widthDpi = Math.min(width, height) / context.resources.displayMetrics.xdpi
            val heightDpi = Math.max(width, height) / context.resources.displayMetrics.ydpi
            sqrt((widthDpi * widthDpi + heightDpi * heightDpi).toDouble())
        }.getOrDefault(0.0)
        cacheSessionDataSource.setValue(
            AppPreferences.deviceDiagonalSize,
            diagonal
        )
        return diagonal
    }

    /**
     * Reads the full physical pixel size of the default display through getRealSize, which fills
     * the Point in place.
     */
    private fun getRealScreenSize(): Size2 {
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(
            point,
        )
        return Size2(point.x, point.y)
    }
}
