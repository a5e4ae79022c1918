package tv.belsario.api.analytics

import android.os.Build
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tv.belsario.api.SmartPlayCardVisibility
import tv.belsario.api.SmartPlayOptions
import tv.belsario.api.BelsarioContext
import tv.belsario.config.api.ConfigDBException
import tv.belsario.config.api.ConfigManager
import tv.belsario.environment.Environment
import tv.belsario.metrics.MetricsProperties
import tv.belsario.repackaged.DeviceCache
import tv.belsario.repackaged.Device
import tv.belsario.repackaged.DeviceType
import tv.belsario.repackaged.GeoLocationProvider
import tv.belsario.repackaged.InstanceHolder
import tv.belsario.repackaged.LayoutManager
import tv.belsario.repackaged.UiUtils
import tv.belsario.repackaged.VideoInfo
import tv.belsario.repackaged.VideoSessionManager
import tv.belsario.utils.CarrierInfo
import tv.belsario.utils.JSONUtils
import tv.belsario.utils.Logger

/**
 * MetricsInfoProvider
 *
 * Implements methods for gathering and returning information for metrics reports.
 *
 */
class MetricsInfoProvider {

    //////////////////////////////////////////////////////////////////////////
    //region Declarations

    private val logTag = "VZBSDK_MetricsInfoProvider"
    /**
     * Replaced wholesale on every getCoreMetricsProperties call, so a returned object keeps its
     * own snapshot and is not refilled by later calls.
     */
    private var properties: MetricsProperties = MetricsProperties()

    //endregion

    //////////////////////////////////////////////////////////////////////////
    //region Metrics Helper Methods

    /**
     * Adds the current workflow state of the SDK
     */
    private fun addWorkflowState() {
        // Entry point manager may be absent before a workflow starts; then neither the entry point
        // nor the smart play options are recorded.
        val em = LayoutManager.getWorkflowManager().entryPointManager
        if (em != null) {
            val dispatcher = em.dispatcher
            val wfState = dispatcher.entryPoint
            // Overwrites the SDK_ENTRY_POINT value written by addRemoteDeviceInfo, so this must
            // run after it for the dispatcher's entry point to win.
            properties.put(MetricsProperties.Key.SDK_ENTRY_POINT, wfState)
            val smartOptions = dispatcher.smartPlayOptions
            addSmartPlayOptions(smartOptions)
        }
    }

    /**
     * Adds all available device
     */
    private fun addAllScreenDevices() {
        // Every cached device, whether allowed or not; compare deviceList below, which holds only
        // the allowed ones.
        val devices = DeviceCache.getInstance().allDevices
        val deviceTypes = JSONArray()
        for (device in devices) {
            deviceTypes.put(device.type)
        }
        properties.put(MetricsProperties.Key.ALL_SCREEN_DEVICES_LIST, deviceTypes)
    }

    /**
     * Adds allowed screen devices
     */
    private fun addAllowedScreenDevices() {
        val devices = DeviceCache.getInstance().deviceList
        val allowedDevices = JSONArray()
        for (device in devices) {
            allowedDevices.put(device.type)
        }
        properties.put(MetricsProperties.Key.ALLOWED_SCREEN_DEVICES_LIST, allowedDevices)
    }

    /**
     * Null options still write both keys: the flag as null and the visibility as
     * "ShowHideBasedOnConfiguration".
     */
    private fun addSmartPlayOptions(options :SmartPlayOptions?) {
        val snFlag = options?.isFromSmartNotification
        Logger.v(logTag, "Adding flow parameter isFromSmartNotification = $snFlag")
        properties.put(MetricsProperties.Key.IS_FROM_SMARTNOTIFICATION, snFlag)

        val scVisibility = options?.smartPlayCardVisibility
        var scVisibilityString = when (scVisibility) {
            SmartPlayCardVisibility.SmartPlayCardVisibilityForceShow -> "ForceShow"
            SmartPlayCardVisibility.SmartPlayCardVisibilityForceHide -> "ForceHide"
            else -> "ShowHideBasedOnConfiguration"   // DEFAULT is the default SDK behavior
        }
        properties.put(MetricsProperties.Key.SMART_PLAY_CARD_VISIBILITY, scVisibilityString)
    }

    private fun addCustomStreamInfo(videoInfo: VideoInfo?) {
        // Empty or missing custom stream info adds no keys at all rather than an empty prefix
        // group.
        if (videoInfo?.streamInfo != null && videoInfo.streamInfo.customStreamInfo.length() > 0) {
            val metricsCustomStreamInfo = JSONObject()
            try{
                JSONUtils.flatten(null, videoInfo.streamInfo.customStreamInfo, metricsCustomStreamInfo)
            }
            catch (ex: JSONException) {
                // A flatten failure is logged and whatever keys were flattened before it are still
                // merged below.
                Logger.e(logTag, "Error flattening customstreaminfo keys : " + ex.localizedMessage)
            }
            // Keys are prefixed to stay apart from core keys, e.g. {"a":{"b":1}} flattened to a
            // key under "a", then prefixed with "CUSTOM_STREAMINFO" and "_".
            properties.combine(JSONUtils.prefixAttributeKeysWith("CUSTOM_STREAMINFO", "_", metricsCustomStreamInfo))
        }
    }
    /**
     * Without a requested video the three core video keys read "UNKNOWN"; with one, null guid or
     * title are passed through as is.
     */
    private fun addVideoInfo(videoInfo: VideoInfo?) {

        var videoId: String? = "UNKNOWN"
        var videoTitle: String? = "UNKNOWN"
        var videoIsLive: String? = "UNKNOWN"

        if (videoInfo != null) {
            videoId = videoInfo.guid
            videoTitle = videoInfo.title
            videoIsLive = videoInfo.isLive.toString()
        }
        properties.put(MetricsProperties.Key.VIDEO_ID, videoId)
        properties.put(MetricsProperties.Key.VIDEO_TITLE, videoTitle)
        properties.put(MetricsProperties.Key.VIDEO_IS_LIVE, videoIsLive)

        addCustomMetadata(videoInfo)
        addCustomStreamInfo(videoInfo)
    }

    /**
     * Same flatten-then-prefix rule as the custom stream info, under the "CUSTOM_METADATA" prefix.
     */
    private fun addCustomMetadata(videoInfo: VideoInfo?) {
        if (videoInfo?.metadata != null && videoInfo.metadata.customMetadata.length() > 0) {
            val metricsCustomMetadata = JSONObject()
            try {
                JSONUtils.flatten(null, videoInfo.metadata.customMetadata, metricsCustomMetadata)
            }
            catch (ex: JSONException) {
                Logger.e(logTag, "Error flattening custommetadata keys : " + ex.localizedMessage)
            }
            properties.combine(JSONUtils.prefixAttributeKeysWith("CUSTOM_METADATA", "_", metricsCustomMetadata))
        }
    }

    /**
     * Add remote device info
     */
    private fun addRemoteDeviceInfo() {
        val em = LayoutManager.getWorkflowManager()
        val wfState = em.currentState

        // Provisional entry point from the workflow state; addWorkflowState later replaces it when
        // a dispatcher exists.
        properties.put(MetricsProperties.Key.SDK_ENTRY_POINT, wfState.toString())

        val currentContext = BelsarioContext.getInstance().context
        // Stays UNKNOWN when no context is set; otherwise only phone versus tablet is
        // distinguished.
        var screenType = MetricsProperties.Key.UNKNOWN

        if (currentContext != null) {
            screenType = if (UiUtils.isPhone(currentContext))
                MetricsProperties.Key.mobile
            else
                MetricsProperties.Key.tablet
        }

        properties.put(MetricsProperties.Key.REMOTE_DEVICE_SCREEN_TYPE, screenType)
        properties.put(MetricsProperties.Key.REMOTE_SDK_VERSION, "6.9.1-t-play-1.0.2")
        properties.put(MetricsProperties.Key.REMOTE_OS_VERSION, Build.VERSION.RELEASE)
        properties.put(MetricsProperties.Key.IDFV, ConfigManager.getInstance().deviceID)

        // get carrier info
        val carrierInfo = CarrierInfo(currentContext)
        val registeredCarriers = carrierInfo.registeredCarriers
        val currentCarriers = carrierInfo.currentCarriers
        properties.put(MetricsProperties.Key.REMOTE_DEVICE_REGISTERED_CARRIERS, registeredCarriers)
        properties.put(MetricsProperties.Key.REMOTE_DEVICE_CURRENT_CARRIERS, currentCarriers)

        // get network info
        val networkInfo = Environment.getNetworkInfo()
        val networkSessionId = networkInfo.sessionId
        val isWifiConnected = networkInfo.isConnectedToLocalNetwork

        var ssid: String? = ""
        var bssid: String? = ""
        var externalIPV4Address: String? = ""
        var ipv6Address: String? = ""
        var wifiOnCount = 0

        // Wi-Fi specific values and addresses are only read while on the local network; otherwise
        // they report as "UNKNOWN" and the on-count as 0.
        if (isWifiConnected) {
            val networkManager = Environment.getNetworkManager()
            wifiOnCount = networkManager.wifiOnCount
            ssid = networkInfo.ssid
            bssid = networkInfo.bssid
            try {
                // A ConfigDBException leaves the address empty, which is then reported as
                // "UNKNOWN" rather than aborting the report.
                externalIPV4Address = ConfigManager.getInstance().externalIPV4Address
            } catch (ex: ConfigDBException) {
            }

            try {
                ipv6Address = ConfigManager.getInstance().iPv6Address
            } catch (ex: ConfigDBException) {
            }

        }

        properties.put(MetricsProperties.Key.WIFI_CONNECTED, isWifiConnected)
        // Null and empty strings both map to "UNKNOWN" through TextUtils.isEmpty.
        val wifiSsidToPut = if (TextUtils.isEmpty(ssid)) "UNKNOWN" else ssid
        properties.put(MetricsProperties.Key.WIFI_SSID, wifiSsidToPut)
        val bssidToPut = if (TextUtils.isEmpty(bssid)) "UNKNOWN" else bssid
        properties.put(MetricsProperties.Key.WIFI_BSSID, bssidToPut)
        properties.put(MetricsProperties.Key.WIFI_ON_COUNT, wifiOnCount)
        val localPublicExternalIPToPut = if (TextUtils.isEmpty(externalIPV4Address)) "UNKNOWN" else externalIPV4Address
        properties.put(MetricsProperties.Key.EXTERNAL_IP_ADDRESS, localPublicExternalIPToPut)
        val ipV6AddressToPut = if (TextUtils.isEmpty(ipv6Address)) "UNKNOWN" else ipv6Address
        properties.put(MetricsProperties.Key.IPV6_ADDRESS, ipV6AddressToPut)
        val networkSessionToPut = if (TextUtils.isEmpty(networkSessionId)) "UNKNOWN" else networkSessionId
        properties.put(MetricsProperties.Key.REMOTE_NETWORK_SESSION_ID, networkSessionToPut)

        val wanList = ArrayList<String>()
        val wifiAllowedList = ArrayList<String>()

        // Each device is summarised as one string, e.g.
        // "id::7--fn::Den--man::X--modname::Y--modnum::Z--snum::S"; devices of any other type are
        // left out of both lists.
        for (device in DeviceCache.getInstance().allDevices) {
            val deviceString = String.format(
                "id::%s--fn::%s--man::%s--modname::%s--modnum::%s--snum::%s",
                device.id, device.friendlyName,
                device.manufacturer, device.modelName,
                device.modelNumber, device.serialNumber
            )
            if (device.deviceType == DeviceType.WAN_DEVICE) {
                wanList.add(deviceString)
            } else if (device.deviceType == DeviceType.WIFI_DEVICE) {
                wifiAllowedList.add(deviceString)
            }
        }

        properties.put(MetricsProperties.Key.WANS, wanList)
        properties.put(MetricsProperties.Key.WIFIS, wifiAllowedList)
    }

    /**
     * Add Geo location info to report
     */
    private fun addGeoLocation() {
        val currentContext = BelsarioContext.getInstance().context
        val locationProvider = if (currentContext != null) GeoLocationProvider(currentContext) else null
        // No context or no fix gives 0.0, which is reported as "UNKNOWN"; a real coordinate of
        // exactly 0.0 is reported the same way.
        val latitude = locationProvider?.latitude ?: 0.0
        val longitude = locationProvider?.longitude ?: 0.0
        val latitudeStr = if (latitude == 0.0) "UNKNOWN" else latitude.toString()
        val longitudeStr = if (longitude != 0.0) longitude.toString() else "UNKNOWN"
        properties.put(MetricsProperties.Key.GEO_LAT, latitudeStr)
        properties.put(MetricsProperties.Key.GEO_LONG, longitudeStr)
    }

    private fun addAllowedScreenDeviceAvailable() {
        // deviceCount covers allowed devices while deviceMapCount below covers all known devices,
        // so the two flags can differ.
        val isAllowedDeviceAvaialble = DeviceCache.getInstance().deviceCount > 0
        properties.put(MetricsProperties.Key.IS_ALLOWED_SCREEN_DEVICE_AVAILABLE, isAllowedDeviceAvaialble)
    }

    private fun addAnyScreenDeviceAvailable() {
        val isAnyDeviceAvaialble = DeviceCache.getInstance().deviceMapCount > 0
        properties.put(MetricsProperties.Key.IS_ANY_SCREEN_DEVICE_AVAILABLE, isAnyDeviceAvaialble)
    }

    private fun addAutoSelected() {
        val autoSelected: Boolean
        val em = LayoutManager.getWorkflowManager().entryPointManager
        autoSelected =
            em != null && em.dispatcher.deviceSelection.autoSelectedDevice != null
        properties.put(MetricsProperties.Key.AUTO_SELECTED, autoSelected)
    }

    private fun addScreenDeviceSelected() {
        val screenDevice = getSelectedScreenDevice()
        // The local device counts as no selection, so playing on the phone itself reports false.
        val isScreenDeviceSelected = screenDevice != null && Device.getLocalDevice() != screenDevice
        properties.put(MetricsProperties.Key.IS_SCREEN_DEVICE_SELECTED, isScreenDeviceSelected)
    }

    /**
     * Add video info
     */
    private fun addCurrentVideoInfo() {
        val videoSessionManager = VideoSessionManager.getInstance()
        val videoInfo = videoSessionManager.getRequestedVideo()
        addVideoInfo(videoInfo)
    }

    /**
     * Add current screen device info
     */
    private fun addSelectedScreenDevice() {
        var screenDeviceId: String? = "UNKNOWN"
        var screenDeviceType: DeviceType? = DeviceType.UNKNOWN
        var screenDeviceManufacturer: String? = "UNKNOWN"
        var screenDeviceModelName: String? = "UNKNOWN"
        val activeScreenDevice: Device? = getSelectedScreenDevice()
        // Same local-device exclusion as addScreenDeviceSelected, so both keys agree on whether a
        // screen is selected.
        if (activeScreenDevice != null && Device.getLocalDevice() != activeScreenDevice) {
            // primary
            screenDeviceId = activeScreenDevice.id
            screenDeviceType = activeScreenDevice.type
            screenDeviceManufacturer = activeScreenDevice.manufacturer
            screenDeviceModelName = activeScreenDevice.modelName

            // secondary
            properties.put(MetricsProperties.Key.SCREEN_DEVICE_ID, screenDeviceId)
            properties.put(MetricsProperties.Key.SCREEN_ALLOWED_STATUS, activeScreenDevice.accessState.name)
            var screenDeviceAttributeValue: String?
            screenDeviceAttributeValue = activeScreenDevice.name
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_IDFA, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.friendlyName
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_FRIENDLY_NAME, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.serialNumber
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_SERIAL_NUMBER, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.wifiSsid
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_WIFI_SSID, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.wifiBssid
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_WIFI_BSSID, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.wifiMacAddress
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_WIFI_MAC_ADDRESS, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.ethernetMacAddress
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_ETH_MAC_ADDRESS, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.productId
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_MAC_ADDRESS, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.deviceVersion
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_DEVICE_VERSION, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.modelNumber
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_MODEL_NUMBER, screenDeviceAttributeValue)
            }
            screenDeviceAttributeValue = activeScreenDevice.baseAddress
            if (screenDeviceAttributeValue != null) {
                properties.put(MetricsProperties.Key.SCREEN_INTERNAL_IP, screenDeviceAttributeValue)
            }
        }
        // These three are always written, falling back to UNKNOWN when no remote screen is
        // selected.
        properties.put(MetricsProperties.Key.SCREEN_DEVICE_TYPE, screenDeviceType)
        properties.put(MetricsProperties.Key.SCREEN_MANUFACTURER, screenDeviceManufacturer)
        properties.put(MetricsProperties.Key.SCREEN_MODEL_NAME, screenDeviceModelName)
    }

    private fun getSelectedScreenDevice(): Device? {
        val screenDevice = InstanceHolder.getInstance().selectedDevice
        return screenDevice
    }

    //endregion

    //////////////////////////////////////////////////////////////////////////
    //region Public API
    fun getCoreMetricsProperties(): MetricsProperties {
        // Fresh properties per call; the order below matters because addWorkflowState overwrites
        // the entry point set by addRemoteDeviceInfo.
        properties = MetricsProperties()

        addRemoteDeviceInfo()
        addWorkflowState()
        addGeoLocation()
        addAllowedScreenDeviceAvailable()
        addAnyScreenDeviceAvailable()
        addAllScreenDevices()
        addAllowedScreenDevices()
        addSelectedScreenDevice()
        addScreenDeviceSelected()
        addAutoSelected()

        // Video info last, so custom metadata and stream info keys merged here can replace any
        // earlier key they collide with.
        addCurrentVideoInfo()

        return properties
    }

    //endregion
}
