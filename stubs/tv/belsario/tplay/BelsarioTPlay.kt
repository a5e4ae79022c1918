// Stand-in for BelsarioTPlay, the entry point of the Belsario TPlay casting SDK (tv.belsario.tplay), which
// the sources do not hold and no reachable registry serves: it keeps the app ID and options it is
// started with and makes its config manager; as there is no discovery service, no TV is ever found,
// and a video can't be started on one (startVideo answers with a connection error).
package tv.belsario.tplay

import android.app.Application
import android.content.Context
import tv.belsario.homeos.discovery.HomeDevice

class BelsarioTPlay private constructor() {
    @Volatile
    private var appId: String? = null

    @Volatile
    private var options: BelsarioTPlayOptions? = null

    /** The SDK's config files (TV deep links, videos, ads), made at init. */
    lateinit var configManager: ConfigManager
        private set

    /** The cast dialogs on screen, which a discovery would hand its device updates to. */
    private val castDialogs = mutableSetOf<Any>()

    fun registerCastDialog(dialog: Any) {
        castDialogs.add(dialog)
    }

    fun unregisterCastDialog(dialog: Any) {
        castDialogs.remove(dialog)
    }

    /** The TVs found on the network: none, as nothing discovers them. */
    val devices: List<HomeDevice>
        get() = emptyList()

    /** There is no TV to pick or connect to, so the start fails with a connection error. */
    suspend fun startVideo(context: Context, videoInfo: TPlayVideoInfo): StartVideoResult =
        StartVideoResult.Failure(StartVideoError.DeviceConnectionError(reason = "No cast device found"))

    companion object {
        private val instance = BelsarioTPlay()

        /** Keeps the app ID and options; there is no service to start. */
        @JvmStatic
        fun init(application: Application, appId: String, options: BelsarioTPlayOptions) {
            instance.appId = appId
            instance.options = options
            instance.configManager = ConfigManager(application)
        }

        @JvmStatic
        fun getInstance(): BelsarioTPlay = instance
    }
}
