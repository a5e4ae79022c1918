package tv.belsario.tplay

import android.app.Activity
import android.app.Application
import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tv.belsario.api.BelsarioContext
import tv.belsario.api.BelsarioOptions
import tv.belsario.api.ISDKStartCallback
import tv.belsario.api.session.SessionStateListener
import tv.belsario.homeos.discovery.HomeDevice
import tv.belsario.homeos.discovery.HomeDiscoveryListener
import tv.belsario.repackaged.DeviceCache
import tv.belsario.repackaged.InstanceHolder
import tv.belsario.repackaged.LayoutManager
import tv.belsario.repackaged.PlaybackFlow
import tv.belsario.repackaged.VideoInfo
import tv.belsario.repackaged.VideoSessionManager
import tv.belsario.tplay.analytics.BelsarioTPlayAnalyticsManager
import tv.belsario.utils.BelsarioError
import tv.belsario.utils.ICommandCallback
import tv.belsario.api.VideoMetadata
import tv.belsario.utils.Logger

/**
 * The TPlay entry point over the Belsario SDK: init sets the SDK up and starts it (its discovery), the
 * devices are what the SDK's home discovery found, and startVideo lets the user pick one of them, connects
 * the SDK's session to it and starts the video there.
 */
class BelsarioTPlay private constructor() {

    private val tag = "VZBTPLAY::BelsarioTPlay"

    @Volatile
    private var appId: String? = null

    @Volatile
    private var options: BelsarioTPlayOptions? = null

    /** The SDK's start options: its config service at the app's setting belsario_config_host. */
    private var belsarioOptions = BelsarioOptions.Builder().build()

    /** The SDK's config files (TV deep links, videos, ads), made at init. */
    lateinit var configManager: ConfigManager
        private set

    /** The cast dialogs on screen; the discovery's device updates go to each. */
    private val castDialogs = CopyOnWriteArraySet<Any>()

    private val discoveryListener = HomeDiscoveryListener { found -> onDevicesFound(found.toList()) }

    fun registerCastDialog(dialog: Any) {
        castDialogs.add(dialog)
    }

    fun unregisterCastDialog(dialog: Any) {
        castDialogs.remove(dialog)
    }

    /** The TVs that the SDK's discovery found. */
    val devices: List<HomeDevice>
        get() = BelsarioContext.peekInstance()?.homeDiscovery?.devices?.toList().orEmpty()

    private fun onDevicesFound(found: List<HomeDevice>) {
        Logger.d(tag, "Discovery found ${found.size} devices")
        for (dialog in castDialogs) {
            when (dialog) {
                is CastIconDialog -> dialog.updateDevices(found)
                is DeviceSelectionDialog -> {
                    dialog.updateDevices(found)
                    BelsarioTPlayAnalyticsManager.getInstance().trackDeviceSelectionUpdated(found)
                }
            }
        }
    }

    /** Starts (or keeps) the SDK under [appId]; answers the SDK's error, or null once it is started. */
    private suspend fun startSdk(context: Context, appId: String, showLoading: Boolean): BelsarioError? =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                BelsarioSdkManager.getInstance().handleSDKStart(
                    context = context,
                    appId = appId,
                    belsarioOptions = belsarioOptions,
                    showLoading = showLoading,
                    callback = object : ISDKStartCallback<Unit> {
                        override fun onSuccess() {
                            if (continuation.isActive) continuation.resume(null)
                        }

                        override fun onFailure(error: BelsarioError) {
                            if (continuation.isActive) continuation.resume(error)
                        }
                    }
                )
            }
        }

    /**
     * Starts the video on a TV that the user picks: the SDK is started for the video's app, the device
     * selection dialog shows the found TVs, and the SDK's session connects to the picked one and starts the
     * video there.
     */
    suspend fun startVideo(context: Context, videoInfo: TPlayVideoInfo): StartVideoResult {
        val videoAppId = videoInfo.provider?.let { options?.supportedApps?.get(it.name.lowercase()) } ?: appId
            ?: return StartVideoResult.Failure(StartVideoError.UnknownError("BelsarioTPlay is not initialized"))
        startSdk(context, videoAppId, showLoading = true)?.let { error ->
            return StartVideoResult.Failure(
                StartVideoError.DeviceConnectionError(reason = listOfNotNull(error.error, error.message).joinToString(" "))
            )
        }
        return when (val pick = pickDevice(context, videoInfo)) {
            is Pick.Tv -> castTo(context, pick.device, videoInfo)
            Pick.Phone -> StartVideoResult.Success(StartVideoResult.Destination.MOBILE)
            Pick.Closed -> StartVideoResult.Failure(StartVideoError.DeviceSelectionCancelled())
        }
    }

    /** What the user picked in the device selection. */
    private sealed class Pick {
        class Tv(val device: HomeDevice) : Pick()
        object Phone : Pick()
        object Closed : Pick()
    }

    /** Shows the device selection dialog with the found TVs and answers what the user picked. */
    private suspend fun pickDevice(context: Context, videoInfo: TPlayVideoInfo): Pick =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                fun answer(value: Pick) {
                    if (continuation.isActive) continuation.resume(value)
                }
                lateinit var dialog: DeviceSelectionDialog
                dialog = DeviceSelectionDialog(
                    context = context,
                    devices = devices,
                    onDeviceSelected = { answer(Pick.Tv(it)) },
                    onWatchOnPhone = { answer(Pick.Phone) },
                    onXSelected = { answer(Pick.Closed) },
                    onDismiss = {
                        unregisterCastDialog(dialog)
                        answer(Pick.Closed)
                    },
                    title = videoInfo.title,
                    subtitle = videoInfo.subtitle.orEmpty()
                )
                registerCastDialog(dialog)
                dialog.show()
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }

    /** Connects the SDK's session to [homeDevice] and starts the video there through its video session. */
    private suspend fun castTo(context: Context, homeDevice: HomeDevice, videoInfo: TPlayVideoInfo): StartVideoResult {
        val analytics = BelsarioTPlayAnalyticsManager.getInstance()
        val device = DeviceCache.getInstance().deviceList.firstOrNull { it.id == homeDevice.deviceId }
            ?: return StartVideoResult.Failure(StartVideoError.DeviceConnectionError(reason = "${homeDevice.friendlyName} is no longer available"))
        val requested = VideoInfo().apply { setAppData(videoInfo) }
        val metadataError = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<BelsarioError?> { continuation ->
                requested.fetchMetadata(object : ICommandCallback<VideoMetadata> {
                    override fun onSuccess(result: VideoMetadata) {
                        if (continuation.isActive) continuation.resume(null)
                    }

                    override fun onFailure(error: BelsarioError) {
                        if (continuation.isActive) continuation.resume(error)
                    }
                })
            }
        }
        if (metadataError != null) {
            return StartVideoResult.Failure(StartVideoError.UnknownError(metadataError.message ?: "No video metadata"))
        }
        analytics.onTVConnecting(homeDevice)
        val connectError = withContext(Dispatchers.Main) { connect(device) }
        if (connectError != null) {
            analytics.onTVConnectionFailed(homeDevice, connectError)
            return StartVideoResult.Failure(StartVideoError.DeviceConnectionError(reason = connectError))
        }
        analytics.onTVConnected(homeDevice)
        // Requested once connected, so that this start is the one that plays it (a video requested before is started by the session on connecting).
        VideoSessionManager.getInstance().setRequestedVideo(requested, 0)
        val startError = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<BelsarioError?> { continuation ->
                VideoSessionManager.getInstance().startRequestedVideo(object : ICommandCallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        if (continuation.isActive) continuation.resume(null)
                    }

                    override fun onFailure(error: BelsarioError) {
                        if (continuation.isActive) continuation.resume(error)
                    }
                })
            }
        }
        return if (startError == null) {
            withContext(Dispatchers.Main) { showPlayerCard(context) }
            StartVideoResult.Success(StartVideoResult.Destination.TV)
        } else {
            StartVideoResult.Failure(StartVideoError.UnknownError(startError.message ?: "The video did not start"))
        }
    }

    /** Shows the SDK's player card of the video playing on the TV: its playback flow, over [context]'s screen. */
    private fun showPlayerCard(context: Context) {
        (context as? Activity)?.let { LayoutManager.getStateManager().setActivity(it) }
        LayoutManager.getLayoutHelper().createEntryPointManager().apply { start() }.startChild(PlaybackFlow::class.java)
    }

    /** Selects [device], launches the app there and connects the session; answers null once connected, else why not. */
    private suspend fun connect(device: tv.belsario.repackaged.Device): String? =
        suspendCancellableCoroutine { continuation ->
            val sessionManager = BelsarioContext.getInstance().sessionManager
            val listener = object : SessionStateListener {
                var connecting = false
                override fun onSessionStateChanged(newState: Int) {
                    when {
                        newState == 4 -> finish(null)
                        newState == 3 -> connecting = true
                        connecting -> finish("Could not connect to ${device.friendlyName}")
                    }
                }

                fun finish(error: String?) {
                    sessionManager.removeSessionStateListener(this)
                    if (continuation.isActive) continuation.resume(error)
                }
            }
            sessionManager.addSessionStateListener(listener)
            continuation.invokeOnCancellation { sessionManager.removeSessionStateListener(listener) }
            InstanceHolder.getInstance().selectDevice(device)
            InstanceHolder.getInstance().requestLaunchAndConnect(device)
        }

    companion object {
        private val instance = BelsarioTPlay()

        /** Sets the SDK up for [appId] and starts it, so that its discovery looks for TVs from now on. */
        @JvmStatic
        fun init(application: Application, appId: String, options: BelsarioTPlayOptions) {
            instance.appId = appId
            instance.options = options
            instance.configManager = ConfigManager(application)
            instance.belsarioOptions = BelsarioOptions.Builder()
                .setConfigServiceProxyHost(application.getString(R.string.belsario_config_host)).build()
            BelsarioSdkManager.getInstance().initialize(application, SmartPlayAdapter.getInstance(application), options)
            BelsarioContext.getInstance().homeDiscovery?.addHomeDiscoveryListener(instance.discoveryListener)
            BelsarioSdkManager.getInstance().handleSDKStart(
                context = application,
                appId = appId,
                belsarioOptions = instance.belsarioOptions,
                showLoading = false,
                callback = object : ISDKStartCallback<Unit> {
                    override fun onSuccess() = Logger.d(instance.tag, "Belsario SDK started")

                    override fun onFailure(error: BelsarioError) =
                        Logger.w(instance.tag, "Belsario SDK not started: ${error.message}")
                }
            )
        }

        @JvmStatic
        fun getInstance(): BelsarioTPlay = instance
    }
}
