package app.device

import analytics.AnalyticsEvent
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import java.util.Locale
import java.util.UUID
import timber.log.Timber

/**
 * The app's identity as the package manager reports it, with one session id per process. The
 * suspending calls complete at once: config, settings and profile have no server to reach here.
 */
class PackageAppSession(private val context: Context) : AppSession {
    private val sessionId = UUID.randomUUID().toString()

    private val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    override suspend fun fetchConfig() {}

    override fun getBuildId(): String = packageInfo.longVersionCode.toString()

    override fun getInstallTime(): Long = packageInfo.firstInstallTime

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    override fun getLastUpdateTime(): Long = packageInfo.lastUpdateTime

    override fun getAppPackageName(): String = context.packageName

    override fun getSessionId(): String = sessionId

    override fun getVersionName(): String = packageInfo.versionName ?: ""

    /** The flavour that the device health event reports as app_flavour. */
    override fun getFlavor(): String = "partnerProd"

    /** The environment part of the partnerProd flavour. */
    override fun getEnvironment(): String = "prod"

    override fun getBuildType(): String =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"

    override fun sendEvent(event: AnalyticsEvent): Any {
        Timber.d("event %s %s", event.name, event.params)
        return Unit
    }

    /** No settings server here, so no user id: Storyteller then keeps its own device-wide default user. */
    override suspend fun syncSettings(): String = ""

    /** The IAB US privacy string: "1---" says that CCPA does not apply. */
    override suspend fun updateProfile(): String = "1---"
}
