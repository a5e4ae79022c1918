/*
 * Turns session state and the device cache into LiveData that a cast bar can observe, and builds
 * the bar's title and subtitle text. Calling start registers this object as a session listener,
 * maps the current session state into state, picks a device to show, and registers a local
 * broadcast receiver so that later cache changes repeat that pick. Calling stop removes both the
 * listener and the receiver, so the two calls are meant to be paired. Each pick refreshes
 * deviceCount, which getTitle and getSubTitle read to choose between one-device and multi-device
 * text from ConfigFacade. UiTextEnricher then fills in the screen tokens in that text.
 */
package tv.belsario.repackaged

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import tv.belsario.api.BelsarioContext
import tv.belsario.api.session.SessionStateListener
import tv.belsario.api.session.BelsarioSessionManager
import tv.belsario.config.api.ConfigDBException
import tv.belsario.config.api.ConfigManager
import tv.belsario.utils.Logger

internal class CastBarLayoutViewModel : ViewModel(),
    SessionStateListener {

    private val tag = "VZBSDK_CastBarLayoutViewModel"
    private var sessionManager: BelsarioSessionManager? = null
    /**
     * Set from DeviceCache on every device pick, or through setDeviceCount. A value of 1 picks the
     * single-device text and any value above 1 picks the multi-device text.
     */
    private var deviceCount = 0

    private val mutableState =
        MutableLiveData<ConnectionState>()
    /**
     * Written by onSessionStateChanged, and also by selectDeviceToBeShown when no device can be
     * shown.
     */
    val state : LiveData<ConnectionState>
        get() = mutableState


    private val mutableSelectedDevice =
        MutableLiveData<Device>()
    /**
     * Written only when a pick finds a device. When nothing is found, the previous value stays and
     * state becomes NO_DEVICE_AVAILABLE instead.
     */
    val selectedDevice : LiveData<Device>
        get() = mutableSelectedDevice

    fun getDeviceCount() : Int {
        return deviceCount
    }

    fun setDeviceCount(deviceCount: Int) {
        this.deviceCount = deviceCount
    }

    fun getSessionManager() : BelsarioSessionManager? {
        return sessionManager
    }

    fun start(context: Context) {
        startListening(context)
    }

    fun setSessionManager(sessionManager: BelsarioSessionManager?) {
        this.sessionManager = sessionManager
    }

    /**
     * For example, 2 maps to CENTER_INSIDE, while 3, a negative number or any other unlisted value
     * falls back to FIT_CENTER.
     */
    fun toScaleType(inputType: Int): ImageView.ScaleType {
        return when(inputType) {
            0 -> ImageView.ScaleType.CENTER
            1 -> ImageView.ScaleType.CENTER_CROP
            2 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Undoes startListening. The session manager call is null-checked, so it is skipped when no
     * manager was set.
     */
    fun stop(context: Context) {
        Logger.d(tag, "onStop")
        sessionManager?.removeSessionStateListener(this)

        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(deviceChangedReceiver)
    }

    /**
     * For NOT_CONNECTED with primary enabled, a count of 1 gives the badge text, more than 1 gives
     * the status text, and 0 leaves the string empty. CONNECTING and CONNECTED ignore
     * deviceInstance and use InstanceHolder's current device. NO_DEVICE_AVAILABLE, or a config
     * check that is false, returns "".
     */
    fun getTitle(state: ConnectionState, deviceInstance: Device, context: Context) : String {
        val uiConfigTextEnricher = UiTextEnricher(
            context
        )

        var str = ""

        when (state) {
            ConnectionState.NOT_CONNECTED -> {
                if (ConfigFacade.getInstance().isPrimaryEnabled()) {
                    if (deviceCount == 1) {
                        str = ConfigFacade.getInstance().getBadgeText()
                    } else if (deviceCount > 1) {
                        str = ConfigFacade.getInstance().getStatusText()
                    }
                    // This runs even when deviceCount is 0, so the enricher then receives an empty
                    // string.
                    str = uiConfigTextEnricher.replaceScreenTokens(str, deviceInstance)
                }
            }
            ConnectionState.NO_DEVICE_AVAILABLE -> {
            }
            ConnectionState.CONNECTING -> {
                if (ConfigFacade.getInstance().isOverlay()) {
                    val selectedDevice = InstanceHolder.getInstance().getCurrentDevice()
                    str = uiConfigTextEnricher.replaceScreenTokens(
                        ConfigFacade.getInstance().getLanguage(), selectedDevice)
                }
            }
            ConnectionState.CONNECTED -> {
                if (ConfigFacade.getInstance().isOffline()) {
                    val selectedDevice = InstanceHolder.getInstance().getCurrentDevice()
                    str = uiConfigTextEnricher.replaceScreenTokens(
                        ConfigFacade.getInstance().getRegion(), selectedDevice)
                }
            }
            else -> {}
        }

        return str
    }

    /**
     * Follows the same branches and device sources as getTitle, but reads the retry, multi-device,
     * pin and primary-action config strings.
     */
    fun getSubTitle(state: ConnectionState, deviceInstance: Device, context: Context) : String {
        val uiConfigTextEnricher = UiTextEnricher(
            context
        )

        var str = ""

        when (state) {
            ConnectionState.NOT_CONNECTED -> {
                if (ConfigFacade.getInstance().isPrimaryEnabled()) {
                    if (deviceCount == 1) {
                        str = ConfigFacade.getInstance().getRetryLabel()
                    } else if (deviceCount > 1) {
                        str = ConfigFacade.getInstance().getNotConnectedMultipleDeviceSubTitle()
                    }
                    str = uiConfigTextEnricher.replaceScreenTokens(str, deviceInstance)
                }
            }
            ConnectionState.NO_DEVICE_AVAILABLE -> {
            }
            ConnectionState.CONNECTING -> {
                if (ConfigFacade.getInstance().isOverlay()) {
                    val selectedDevice = InstanceHolder.getInstance().getCurrentDevice()
                    str = uiConfigTextEnricher.replaceScreenTokens(
                        ConfigFacade.getInstance().getPinLabel(), selectedDevice)
                }
            }
            ConnectionState.CONNECTED -> {
                if (ConfigFacade.getInstance().isOffline()) {
                    val selectedDevice = InstanceHolder.getInstance().getCurrentDevice()
                    str = uiConfigTextEnricher.replaceScreenTokens(
                        ConfigFacade.getInstance().getPrimaryAction(), selectedDevice)
                }
            }
            else -> {}
        }

        return str
    }

    //////
    //  Private methods
    //////

    private fun startListening(context: Context) {
        Logger.d(tag, "onStart")
        // Replaces any manager passed to setSessionManager with the one held by BelsarioContext.
        sessionManager = BelsarioContext.getInstance().sessionManager
        sessionManager?.addSessionStateListener(this)
        // Seeds state right away rather than waiting for a callback. Without a manager, the
        // fallback 1 maps to NO_DEVICE_AVAILABLE.
        onSessionStateChanged(sessionManager?.getSessionState() ?: 1)

        // Runs after the state is seeded, so if no device can be picked, NO_DEVICE_AVAILABLE
        // overrides the session-derived state.
        selectDeviceToBeShown()

        // Register intent to listen for later
        val intentFilter = IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED")
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(deviceChangedReceiver, intentFilter)
    }

    /**
     * The same instance must be passed to both registerReceiver and unregisterReceiver, which is
     * why it is kept as a field.
     */
    private val deviceChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d(tag, "deviceChangedReceiver onReceive")
            selectDeviceToBeShown()
        }
    }

    private fun selectDeviceToBeShown() {
        Logger.d(tag, "selectDeviceToBeShownOnCastBar")
        deviceCount = DeviceCache.getInstance().getDeviceCount()
        if (deviceCount > 0) {
            // Select device based on priority, choose highest priority one and show in the cast bar
            var devicePriority = Integer.MAX_VALUE
            var selectedDevice: Device? = null

            // The lowest priority number wins, and ties keep the earlier device. For priorities 5,
            // 2, 2, the first device with 2 is picked. A missing config counts as 0. Because the
            // comparison is strict against MAX_VALUE, a device whose priority is MAX_VALUE is
            // never picked.
            for (deviceInstance in DeviceCache.getInstance().getDeviceList()) {
                try {
                    val screenDeviceConfig =
                        ConfigManager.getInstance().getScreenDeviceConfig(deviceInstance.type.typeName)

                    // Chromecast devices are left out of the pick whenever isLandscape is true.
                    if (deviceInstance.type.typeName == "chromecast") {
                        if (ConfigFacade.getInstance().isLandscape())
                            continue
                    }

                    val deviceInstancePriority =
                        screenDeviceConfig?.priority ?: 0

                    if (deviceInstancePriority < devicePriority) {
                        devicePriority = deviceInstancePriority
                        selectedDevice = deviceInstance
                    }
                } catch (e: ConfigDBException) {
                    // The device whose config lookup threw is skipped, and the loop goes on to the
                    // rest.
                    Logger.e(tag, "Config not fetched yet? $e")
                }
            }

            // Even when the cache holds devices, skips and failed lookups can leave nothing
            // picked, and that case is reported as NO_DEVICE_AVAILABLE.
            if (selectedDevice != null) {
                mutableSelectedDevice.setValue(selectedDevice)
            } else {
                mutableState.setValue(
                    ConnectionState.NO_DEVICE_AVAILABLE
                )
            }
        } else {
            mutableState.setValue(
                ConnectionState.NO_DEVICE_AVAILABLE
            )
        }
    }

    /**
     * Codes 1 to 4 map to the four states, and any other code leaves state unchanged.
     */
    override fun onSessionStateChanged(sessionState: Int) {
        Logger.d(tag, "onSessionStateChanged")
        when (sessionState) {
            1 -> mutableState.setValue(
                ConnectionState.NO_DEVICE_AVAILABLE
            )
            2 -> mutableState.setValue(
                ConnectionState.NOT_CONNECTED
            )
            3 -> mutableState.setValue(
                ConnectionState.CONNECTING
            )
            4 -> mutableState.setValue(
                ConnectionState.CONNECTED
            )
        }
    }

}
