/*
 * Collects analytics properties about the app, its network and nearby screen devices, and sends
 * them as named events through a shared metrics sink. Each logging method makes a MetricsBuilder,
 * whose constructor first records device, network, entry-point, session and geolocation data. The
 * method then chains more with-methods for screen, stream and caller values, and build() hands the
 * resulting bag to logEvent. logEvent forwards only when the static metrics instance is non-null
 * and enable() has been called; otherwise it drops the event and writes a debug log.
 * DEVICE_DISCOVERED events are capped per device by a counter kept on the Device, and may be sent
 * later from an asynchronous install-status callback.
 */
package tv.belsario.repackaged;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.api.SmartPlayCardVisibility;
import tv.belsario.api.SmartPlayOptions;
import tv.belsario.api.VideoMetadata;
import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.controller.IDUtils;
import tv.belsario.environment.Environment;
import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.metrics.IMetrics;
import tv.belsario.metrics.MetricsEvent;
import tv.belsario.metrics.MetricsProperties;
import tv.belsario.metrics.MetricsProperties.Key;
import tv.belsario.metrics.BelsarioMetricsProvider;
import tv.belsario.utils.CarrierInfo;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONUtils;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

public class MetricsLogger {

    /**
     * Log tag for every Logger call in this class, also handed out by getTag.
     */
    private static final String TAG = "p8";

    /**
     * Sink for all events, fetched once when the class loads. logEvent treats null here as not
     * initialised. It is public and non-final, so other code can swap it.
     */
    public static IMetrics metrics = BelsarioMetricsProvider.INSTANCE.getBelsarioMetrics();
    /**
     * Starts false, so no event is sent until enable() runs. Each logEvent call reads it at the
     * moment it runs.
     */
    private static boolean enabled = false;

    /**
     * Fluent builder. Every public with-method writes keys into the single properties bag and
     * returns this. Later calls that write the same key come after earlier ones, so order matters.
     * For example, the constructor writes SDK_ENTRY_POINT twice (layout state, then dispatcher
     * action), and withEntryPoint can write it a third time.
     */
    public static class MetricsBuilder {
        /**
         * The one bag that every with-method fills. build() returns this same object rather than a
         * copy, so callers can keep putting keys into it afterwards, as logDeviceDiscovered does.
         */
        private MetricsProperties properties;
        // Store default value as UNKNOWN
        private static CastController.Action2 defaultEntryPoint = CastController.Action2.UNKNOWN;
        /**
         * Created lazily by withGeoLocation. It stays null when BelsarioContext has no Context,
         * and then both coordinates are reported as UNKNOWN.
         */
        private GeoLocationProvider geoLocator;

        /**
         * Runs three collectors on every new builder: device and network info, then current
         * session info, then geolocation. Every event built here carries these keys, whatever
         * with-methods follow. Because session info runs after device info, a present dispatcher's
         * action replaces the layout entry point.
         */
        public MetricsBuilder() {
            this.properties = new MetricsProperties();
            withDeviceInfo();
            withCurrentSessionInfo();
            withGeoLocation();
        }

        /**
         * Returns the live bag, not a snapshot.
         */
        public MetricsProperties build() {
            return properties;
        }

        /**
         * The video currently in the session, which may be null. withStreamInfo turns null into
         * UNKNOWN values.
         */
        private VideoInfo currentSessionMetadata() {
            return VideoSessionManager.getInstance().getCurrentVideo();
        }

        /**
         * The video that was requested rather than the current one. It may be null too.
         */
        private VideoInfo currentSessionStreamInfo() {
            return VideoSessionManager.getInstance().getRequestedVideo();
        }

        /**
         * The device held by InstanceHolder, possibly null or the local device. The screen methods
         * below treat both of those as no screen selected.
         */
        private Device currentScreenDevice() {
            return InstanceHolder.getInstance().getCurrentDevice();
        }

        /**
         * Creates the locator at most once per builder. A reading of exactly 0.0 is treated as no
         * reading. For example, latitude 0.0 gives "UNKNOWN", while 37.5 gives "37.5". A true zero
         * coordinate is therefore also reported as UNKNOWN.
         */
        public MetricsBuilder withGeoLocation() {
            if (geoLocator == null) {
                Context context = BelsarioContext.getInstance().getContext();
                if (context != null) {
                    geoLocator = new GeoLocationProvider(context);
                }
            }

            // Zero is the sentinel for no value. The float literal widens to the double 0.0.
            double lat = 0.0f;
            double _long = 0.0f;
            if (geoLocator != null) {
                lat = geoLocator.getLatitude();
            }
            if (geoLocator != null) {
                _long = geoLocator.getLongitude();
            }

            String latValue = lat != 0.0f ? String.valueOf(lat) : "UNKNOWN";
            String longValue = _long != 0.0f ? String.valueOf(_long) : "UNKNOWN";

            properties.put(Key.GEO_LAT, latValue);
            properties.put(Key.GEO_LONG, longValue);

            return this;
        }

        /**
         * Copies each key of another bag into this one by turning the key string into a Key
         * constant. A string that names no constant makes Key.valueOf throw. The catch logs a
         * warning and skips just that key, and the loop goes on with the rest. A null argument
         * changes nothing.
         */
        public MetricsBuilder withProperties(MetricsProperties metricsProperties) {

            if (metricsProperties != null) {
                Iterator<String> keys = metricsProperties.getProperties().keys();
                while (keys.hasNext()) {
                    try {
                        String value = keys.next();
                        Object v = metricsProperties.getProperties().get(value);
                        properties.put(Key.valueOf(value), v); // Value of v can be of any JSON supported type
                    } catch (Exception e) {
                        Logger.w(TAG, e.getLocalizedMessage());
                    }
                }
            }

            return this;
        }

        /**
         * Writes the value under the key as given, with no defaulting.
         */
        public MetricsBuilder withProperty(Key metricsKey, Object value) {

            properties.put(metricsKey, value);

            return this;
        }

        /**
         * Same as withScreenSelected, using the device held in InstanceHolder.
         */
        public MetricsBuilder withCurrentScreenSelected() {
            return withScreenSelected(currentScreenDevice());
        }

        /**
         * Cases: null device gives false, the local device gives false, any other device gives
         * true.
         */
        public MetricsBuilder withScreenSelected(Device device) {
            // A screen counts as selected only if it is set and is not the local device
            boolean deviceSelected = !(device == null);

            if (deviceSelected) {
                deviceSelected = !Device.getLocalDevice().equals(device);
            }

            properties.put(Key.IS_SCREEN_DEVICE_SELECTED, deviceSelected);

            return this;
        }

        /**
         * Uses DeviceCache.getDeviceCount, a different count from the getDeviceMapCount used by
         * withAnyScreenAvailable. The initial false is replaced at once.
         */
        public MetricsBuilder withAnyScreenAllowed() {
            boolean screenDeviceAvailable = false;

            // Check if an allowed screen device is available on the network or not
            screenDeviceAvailable = DeviceCache.getInstance().getDeviceCount() > 0;

            properties.put(Key.IS_ALLOWED_SCREEN_DEVICE_AVAILABLE, screenDeviceAvailable);

            return this;
        }

        /**
         * Counts the device map rather than the allowed-device count, so this can be true while
         * IS_ALLOWED_SCREEN_DEVICE_AVAILABLE is false.
         */
        public MetricsBuilder withAnyScreenAvailable() {
            boolean screenDeviceAvailable = false;

            // Check if screen device is available on the network or not
            screenDeviceAvailable = DeviceCache.getInstance().getDeviceMapCount() > 0;

            properties.put(Key.IS_ANY_SCREEN_DEVICE_AVAILABLE, screenDeviceAvailable);

            return this;
        }

        /**
         * True when the entry-point controller's device selector holds a selected device. Without
         * a controller the value stays false.
         */
        public MetricsBuilder withAutoSelected() {
            boolean autoSelected = false;
            CastController controller = LayoutManager.getLayoutHelper().getEntryPointManager();
            if (controller != null) {
                autoSelected = controller.getDispatcher().getDeviceSelector().getSelectedDevice() != null;
            }

            properties.put(Key.AUTO_SELECTED, autoSelected);

            return this;
        }

        /**
         * Unlike withScreenDeviceDetails, this does no null or local-device check and dereferences
         * the device at once, so callers must pass a non-null device. It also sets distinct_id to
         * the device id. Type, manufacturer and model are written only when present, with type
         * stored as its enum name string.
         */
        public MetricsBuilder withScreenDevice(Device device) {
            properties.put(Key.distinct_id, device.id);
            properties.put(Key.SCREEN_DEVICE_ID, device.id);

            // Stores the access-state enum's name, so the value is a plain string.
            properties.put(Key.SCREEN_ALLOWED_STATUS, device.getAccessState().name());
            properties.put(Key.SCREEN_DEVICE_FILTERED, device.pending);

            // If device refers to remote device,
            // include additional details
            if (device.name != null) {
                properties.put(Key.SCREEN_IDFA, device.name);
            }

            if (device.friendlyName != null) {
                properties.put(Key.SCREEN_FRIENDLY_NAME, device.friendlyName);
            }

            if (device.serialNumber != null) {
                properties.put(Key.SCREEN_SERIAL_NUMBER, device.serialNumber);
            }

            //Wifi ssid
            if (device.detailOne != null) {
                properties.put(Key.SCREEN_WIFI_SSID, device.detailOne);
            }

            //Wifi bssid
            if (device.detailTwo != null) {
                properties.put(Key.SCREEN_WIFI_BSSID, device.detailTwo);
            }

            //Wifi mac address
            if (device.detailThree != null) {
                properties.put(Key.SCREEN_WIFI_MAC_ADDRESS, device.detailThree);
            }

            //eth mac address
            if (device.detailFour != null) {
                properties.put(Key.SCREEN_ETH_MAC_ADDRESS, device.detailFour);
            }

            //mac address
            if (device.productId != null) {
                properties.put(Key.SCREEN_MAC_ADDRESS, device.productId);
            }


            if (device.deviceVersion != null) {
                properties.put(Key.SCREEN_DEVICE_VERSION, device.deviceVersion);
            }

            if (device.modelName != null) {
                properties.put(Key.SCREEN_MODEL_NAME, device.modelName);
            }

            if (device.modelNumber != null) {
                properties.put(Key.SCREEN_MODEL_NUMBER, device.modelNumber);
            }

            if (device.manufacturer != null) {
                properties.put(Key.SCREEN_MANUFACTURER, device.manufacturer);
            }

            // Calls getType twice; a null type leaves SCREEN_DEVICE_TYPE unset.
            if (device.getType() != null) {
                properties.put(Key.SCREEN_DEVICE_TYPE, device.getType().name());
            }

            if (device.getBaseAddress() != null) {
                properties.put(Key.SCREEN_INTERNAL_IP, device.getBaseAddress());
            }

            return this;
        }

        public MetricsBuilder withCurrentScreenDetails() {
            return withScreenDeviceDetails(currentScreenDevice());
        }

        /**
         * Null or local device: only the three defaults are written (DeviceType.UNKNOWN and two
         * "UNKNOWN" strings). A remote device adds id, access state and every non-null detail
         * field. Type, manufacturer and model are then always written at the end, with type stored
         * as the DeviceType value itself, not its name string as in withScreenDevice.
         */
        public MetricsBuilder withScreenDeviceDetails(Device device) {
            DeviceType deviceType = DeviceType.UNKNOWN;
            String deviceManufacturer = "UNKNOWN";
            String deviceModelName = "UNKNOWN";

            // Details are added only for a set device that is not the local device
            boolean hasDevice = device != null;

            // The local device is excluded, so detail keys describe only a remote screen.
            if (hasDevice) {
                hasDevice = !Device.getLocalDevice().equals(device);
            }

            if (hasDevice) {
                deviceType = device.getType();
                deviceManufacturer = device.manufacturer;
                deviceModelName = device.modelName;

                properties.put(Key.SCREEN_DEVICE_ID, device.id);
                properties.put(Key.SCREEN_ALLOWED_STATUS, device.getAccessState().name());

                // If device refers to remote device,
                // include additional details
                if (device.name != null) {
                    properties.put(Key.SCREEN_IDFA, device.name);
                }

                if (device.friendlyName != null) {
                    properties.put(Key.SCREEN_FRIENDLY_NAME, device.friendlyName);
                }

                if (device.serialNumber != null) {
                    properties.put(Key.SCREEN_SERIAL_NUMBER, device.serialNumber);
                }

                //Wifi ssid
                if (device.detailOne != null) {
                    properties.put(Key.SCREEN_WIFI_SSID, device.detailOne);
                }

                //Wifi bssid
                if (device.detailTwo != null) {
                    properties.put(Key.SCREEN_WIFI_BSSID, device.detailTwo);
                }

                //Wifi mac address
                if (device.detailThree != null) {
                    properties.put(Key.SCREEN_WIFI_MAC_ADDRESS, device.detailThree);
                }

                //eth mac address
                if (device.detailFour != null) {
                    properties.put(Key.SCREEN_ETH_MAC_ADDRESS, device.detailFour);
                }

                //mac address
                if (device.productId != null) {
                    properties.put(Key.SCREEN_MAC_ADDRESS, device.productId);
                }


                if (device.deviceVersion != null) {
                    properties.put(Key.SCREEN_DEVICE_VERSION, device.deviceVersion);
                }

                if (device.modelNumber != null) {
                    properties.put(Key.SCREEN_MODEL_NUMBER, device.modelNumber);
                }

                if (device.getBaseAddress() != null) {
                    properties.put(Key.SCREEN_INTERNAL_IP, device.getBaseAddress());
                }
            }

            // Set all attributes here so that they get set to default params
            // if they are not provided, instead of not being set at all.
            properties.put(Key.SCREEN_DEVICE_TYPE, deviceType);
            properties.put(Key.SCREEN_MANUFACTURER, deviceManufacturer);
            properties.put(Key.SCREEN_MODEL_NAME, deviceModelName);

            return this;
        }

        /**
         * Writes one array entry per cached device, holding that device's type, so types repeat.
         * For example, two WIFI devices give [WIFI_DEVICE, WIFI_DEVICE]. An empty cache still
         * stores an empty array.
         */
        public MetricsBuilder withAllowedScreenDevices() {
            ArrayList<Device> deviceList = DeviceCache.getInstance().getDeviceList();

            JSONArray keys = new JSONArray();

            for (Device key : deviceList) {
                keys.put(key.getType());
            }

            properties.put(Key.ALLOWED_SCREEN_DEVICES_LIST, keys);

            return this;
        }

        /**
         * Same as withAllowedScreenDevices but over getAllDevices, so it can list devices missing
         * from the allowed list.
         */
        public MetricsBuilder withAllScreenDevices() {
            Collection<Device> deviceList = DeviceCache.getInstance().getAllDevices();

            JSONArray keys = new JSONArray();

            for (Device key : deviceList) {
                keys.put(key.getType());
            }

            properties.put(Key.ALL_SCREEN_DEVICES_LIST, keys);

            return this;
        }

        /**
         * Builds one JSON object per device with id, type name, friendly name, model name and
         * internal IP. org.json drops a key whose value is null, so missing names are absent
         * rather than null. If a put throws, the partly filled object is still appended. A null
         * list leaves the key unset; an empty list stores an empty array.
         */
        public MetricsBuilder withInstallableScreenDevices(List<Device> installableDevices) {
            if (installableDevices != null) {
                JSONArray devices = new JSONArray();
                for (Device installableDevice : installableDevices) {
                    JSONObject device = new JSONObject();
                    try {
                        device.put(Key.SCREEN_DEVICE_ID.name(), installableDevice.id);
                        device.put(Key.SCREEN_DEVICE_TYPE.name(), installableDevice.getType().name());

                        device.put(Key.SCREEN_FRIENDLY_NAME.name(), installableDevice.friendlyName);
                        device.put(Key.SCREEN_MODEL_NAME.name(), installableDevice.modelName);
                        device.put(Key.SCREEN_INTERNAL_IP.name(), installableDevice.getBaseAddress());
                    } catch (JSONException e) {
                        Logger.e(MetricsLogger.getTag(), "Error appending metrics property", e);
                    }
                    devices.put(device);
                }
                properties.put(Key.INSTALLABLE_SCREEN_DEVICES_LIST, devices);
            }
            return this;
        }

        /**
         * Runs only when LayoutManager has an entry-point controller. It then replaces the
         * SDK_ENTRY_POINT just written by withDeviceInfo with the dispatcher's action, and adds
         * the dispatcher's smart-play options.
         */
        private void withCurrentSessionInfo() {
            CastController controller = LayoutManager.getLayoutHelper().getEntryPointManager();
            if (controller != null) {
                EntryPoint dispatcher = controller.getDispatcher();
                this.properties.put(Key.SDK_ENTRY_POINT, dispatcher.getAction().toString());
                withSmartPlayOptions(dispatcher.getSmartPlayOptions());
            }
        }

        /**
         * Stream keys from the current video.
         */
        public MetricsBuilder withCurrentMediaStream() {
            return withStreamInfo(currentSessionMetadata());
        }

        /**
         * Stream keys from the requested video.
         */
        public MetricsBuilder withSessionStreamInfo() {
            return withStreamInfo(currentSessionStreamInfo());
        }

        /**
         * Null input writes "UNKNOWN" for id, title and live flag. Otherwise it copies GUID and
         * title and stores isLive as the string "true" or "false". Custom metadata and custom
         * stream info follow; both return without change on null.
         */
        public MetricsBuilder withStreamInfo(VideoInfo belsarioVideoInfo) {

            String videoId = "UNKNOWN";
            String videoTitle = "UNKNOWN";
            String videoIsLive = "UNKNOWN";

            if (belsarioVideoInfo != null) {
                videoId = belsarioVideoInfo.getGuid();
                videoTitle = belsarioVideoInfo.getTitle();
                videoIsLive = String.valueOf(belsarioVideoInfo.isLive());
            }

            this.properties.put(Key.VIDEO_ID, videoId);
            this.properties.put(Key.VIDEO_TITLE, videoTitle);
            this.properties.put(Key.VIDEO_IS_LIVE, videoIsLive);

            withCustomMetadata(belsarioVideoInfo);
            withCustomStreamInfo(belsarioVideoInfo);

            return this;
        }

        /**
         * Runs only when metadata exists and its custom JSON has at least one key. The nested JSON
         * is flattened into outputMetadata, then each key is prefixed with CUSTOM_METADATA and "_"
         * before merging into the bag. If flattening throws, whatever was flattened so far is
         * still merged.
         */
        public MetricsBuilder withCustomMetadata(VideoInfo belsarioVideoInfo) {
            if (null != belsarioVideoInfo) {
                if (null != belsarioVideoInfo.getMetadata()
                        && belsarioVideoInfo.getMetadata().getCustomMetadata().length() > 0) {
                    JSONObject outputMetadata = new JSONObject();
                    try {
                        JSONUtils.flatten(null, belsarioVideoInfo.getMetadata().getCustomMetadata(), outputMetadata);
                    } catch (JSONException e) {
                        Logger.e(getTag(), "Error flattening custommetadata keys : " + e.getLocalizedMessage());
                    }
                    properties.combine(JSONUtils.prefixAttributeKeysWith("CUSTOM_METADATA", "_", outputMetadata));
                }
            }

            return this;
        }

        /**
         * Same flatten, prefix and merge as withCustomMetadata, for the stream info's custom JSON,
         * using the CUSTOM_STREAMINFO prefix.
         */
        public MetricsBuilder withCustomStreamInfo(VideoInfo belsarioVideoInfo) {
            if (null != belsarioVideoInfo) {
                if (null != belsarioVideoInfo.getStreamInfo()
                        && belsarioVideoInfo.getStreamInfo().getCustomStreamInfo().length() > 0) {
                    JSONObject outputStreamInfo = new JSONObject();
                    try {
                        JSONUtils.flatten(null, belsarioVideoInfo.getStreamInfo().getCustomStreamInfo(), outputStreamInfo);
                    } catch (JSONException e) {
                        Logger.e(getTag(), "Error flattening customstreaminfo keys : " + e.getLocalizedMessage());
                    }
                    properties.combine(JSONUtils.prefixAttributeKeysWith("CUSTOM_STREAMINFO", "_", outputStreamInfo));
                }
            }

            return this;
        }

        /**
         * Null options add nothing. Visibility maps as follows: ForceShow gives "ForceShow",
         * ForceHide gives "ForceHide", and any other value falls back to
         * "ShowHideBasedOnConfiguration".
         */
        public MetricsBuilder withSmartPlayOptions(SmartPlayOptions options) {

            if (null == options) return this;

            // Add options params
            boolean isFromSmartNotification = options.isFromSmartNotification;
            Logger.v(getTag(), "Adding flow parameter isFromSmartNotification = " + isFromSmartNotification);
            properties.put(Key.IS_FROM_SMARTNOTIFICATION, isFromSmartNotification);

            String smartPlayCardVisibility = "ShowHideBasedOnConfiguration";
            switch (options.smartPlayCardVisibility) {
                case SmartPlayCardVisibilityForceShow:
                    smartPlayCardVisibility = "ForceShow";
                    break;
                case SmartPlayCardVisibilityForceHide:
                    smartPlayCardVisibility = "ForceHide";
                    break;
            }
            properties.put(Key.SMART_PLAY_CARD_VISIBILITY, smartPlayCardVisibility);

            return this;
        }

        /**
         * Each of the four values becomes "UNKNOWN" when null or empty, then is stored under its
         * own key. Only the local parameter copies are reassigned.
         */
        public MetricsBuilder withVideoAndSourceIds(String videoId, String sourceApplication, String remoteSessionId, String remoteReferrer) {

            // Add video id to metrics properties
            if (null == videoId || videoId.isEmpty()) {
                videoId = "UNKNOWN";
            }
            this.properties.put(Key.VIDEO_ID, videoId);

            if (null == sourceApplication || sourceApplication.isEmpty()) {
                sourceApplication = "UNKNOWN";
            }
            this.properties.put(Key.SOURCE_APPLICATION, sourceApplication);

            if (null == remoteSessionId || remoteSessionId.isEmpty()) {
                remoteSessionId = "UNKNOWN";
            }
            this.properties.put(Key.REMOTE_SESSION_ID, remoteSessionId);

            if (null == remoteReferrer || remoteReferrer.isEmpty()) {
                remoteReferrer = "UNKNOWN";
            }
            this.properties.put(Key.REMOTE_REFERRER, remoteReferrer);

            return this;
        }

        /**
         * Also stores the entry point in the static field shared by all builders, so the last
         * value given by any builder stays there. It writes after the constructor, so this value
         * replaces both constructor-set entry points.
         */
        public MetricsBuilder withEntryPoint(CastController.Action2 entryPoint) {
            MetricsBuilder.defaultEntryPoint = entryPoint;
            this.properties.put(Key.SDK_ENTRY_POINT, defaultEntryPoint.toString());
            return this;
        }

        /**
         * Called only from the constructor. It gathers entry point, persistent SDK id, screen
         * type, versions, background state, carriers, network state and a summary of WAN and WIFI
         * devices.
         */
        private void withDeviceInfo() {

            // Add Entry Point
            CastController.Action2 entryPoint = LayoutManager.getLayoutHelper().getCurrentState();
            // Provisional value; withCurrentSessionInfo replaces it when a dispatcher exists.
            properties.put(Key.SDK_ENTRY_POINT, entryPoint.toString());

            //Get Remote Id. If not available, stores it / creates it based on UUID and then returns it back.
            String remoteId = LocalPreferenceStore.getRemoteSdkId();
            // Only null triggers a new id. The first builder without a stored id saves a random
            // UUID, and later events reuse that id. An empty stored id is kept as it is.
            if (null == remoteId) {
                UUID uuid = UUID.randomUUID();
                remoteId = uuid.toString();
                LocalPreferenceStore.setRemoteSdkId(remoteId);
            }
            properties.put(Key.REMOTE_SDK_ID, remoteId);

            // Stays Key.UNKNOWN without a Context. Otherwise the Key constant mobile or tablet is
            // stored as the value.
            Key isPhone = Key.UNKNOWN;

            Context context = BelsarioContext.getInstance().getContext();

            if (context != null) {
                isPhone = UiUtils.isPhone(context) ? Key.mobile : Key.tablet;
            }
            properties.put(Key.REMOTE_DEVICE_SCREEN_TYPE, isPhone);

            // Add SDK and OS versions to metrics properties
            properties.put(Key.REMOTE_SDK_VERSION, "6.9.1-t-play-1.0.2");
            properties.put(Key.REMOTE_OS_VERSION, Build.VERSION.RELEASE);


            // App In Background
            properties.put(Key.REMOTE_APP_IN_BACKGROUND, !AppStateMonitor.getInstance().isAppInForeground());

            // carrier info
            CarrierInfo ci = new CarrierInfo(context);

            // add registered carriers
            properties.putList(Key.REMOTE_DEVICE_REGISTERED_CARRIERS, ci.getRegisteredCarriers());

            // add current carriers
            properties.putList(Key.REMOTE_DEVICE_CURRENT_CARRIERS, ci.getCurrentCarriers());

            // The session id is read whatever the connection state. The other network fields are
            // filled only when connected to a local network.
            NetworkInfo networkInfo = Environment.getNetworkInfo();
            String networkSessionId = networkInfo.getSessionId();

            // network info
            boolean wifiConnected = false;
            // Empty strings and zero act as not read. The TextUtils.isEmpty checks below turn
            // empty or null strings into "UNKNOWN".
            String wifiSsid = "";
            String wifiBssid = "";
            int wifiOnCount = 0;
            String ipV4 = "";
            String ipV6 = "";
            if (networkInfo.isConnectedToLocalNetwork()) {
                wifiConnected = true;
                wifiOnCount = Environment.getNetworkManager().getWifiOnCount();
                wifiSsid = networkInfo.getSsid();
                wifiBssid = networkInfo.getBssid();
                // A ConfigDBException leaves the address empty, so it is reported as "UNKNOWN" and
                // the other fields are still filled.
                try {
                    ipV4 = ConfigManager.getInstance().getExternalIPV4Address();
                } catch (ConfigDBException e) {
                    ;
                }
                try {
                    ipV6 = ConfigManager.getInstance().getIPv6Address();
                } catch (ConfigDBException e) {
                    ;
                }
            }
            properties.put(Key.WIFI_CONNECTED, wifiConnected);
            // Example: an ssid of null or "" is stored as "UNKNOWN"; a non-empty ssid is stored
            // unchanged.
            properties.put(Key.WIFI_SSID, TextUtils.isEmpty(wifiSsid) ? "UNKNOWN" : wifiSsid);
            properties.put(Key.WIFI_BSSID, TextUtils.isEmpty(wifiBssid) ? "UNKNOWN" : wifiBssid);
            properties.put(Key.WIFI_ON_COUNT, wifiOnCount);
            properties.put(Key.EXTERNAL_IP_ADDRESS, TextUtils.isEmpty(ipV4) ? "UNKNOWN" : ipV4);
            properties.put(Key.IPV6_ADDRESS, TextUtils.isEmpty(ipV6) ? "UNKNOWN" : ipV6);
            properties.put(Key.REMOTE_NETWORK_SESSION_ID, TextUtils.isEmpty(networkSessionId) ? "UNKNOWN" : networkSessionId);

            // Add connected device properties
            ArrayList<String> wansList = new ArrayList<>();
            ArrayList<String> wifisList = new ArrayList<>();
            // Only WAN_DEVICE and WIFI_DEVICE types are summarised; others are skipped. Java
            // string concatenation prints null fields as "null". For example, id a1 with no
            // friendly name gives "id::a1--fn::null--man::..." and so on.
            for (Device device : DeviceCache.getInstance().getAllDevices()) {
                String id = device.id;
                String fn = device.friendlyName;
                String man = device.manufacturer;
                String modname = device.modelName;
                String modnum = device.modelNumber;
                String snum = device.serialNumber;

                String d = "id::" + id + "--fn::" + fn + "--man::" + man + "--modname::" + modname + "--modnum::" + modnum + "--snum::" + snum;
                DeviceType dt = device.type;
                if (dt == DeviceType.WAN_DEVICE) {
                    wansList.add(d);
                } else if (dt == DeviceType.WIFI_DEVICE) {
                    wifisList.add(d);
                }
            }
            // Both lists are stored even when empty.
            properties.putList(Key.WANS, wansList);
            properties.putList(Key.WIFIS, wifisList);
        }

        /**
         * Starts with the IDUtils device name. When a Context exists and the BLUETOOTH permission
         * check returns 0 (granted), it uses the default adapter's name instead. Any exception,
         * for example from a device with no adapter, is logged, and the earlier name is kept.
         */
        public MetricsBuilder withRemoteFriendlyName() {
            String remoteFriendlyName = IDUtils.getMyDeviceName();
            try {
                Context context = BelsarioContext.getInstance().getContext();
                // Prefer the Bluetooth adapter name when the permission is granted
                if (context != null && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == 0) {
                    remoteFriendlyName = BluetoothAdapter.getDefaultAdapter().getName();
                }
            } catch (Exception e) {
                Logger.w(getTag(), e.getLocalizedMessage());
            }
            properties.put(Key.REMOTE_FRIENDLY_NAME, remoteFriendlyName);
            return this;
        }

        public MetricsBuilder withBestStreamInfo() {
            // Fall back to the requested video when there is no current one
            VideoInfo videoInfo = currentSessionMetadata();
            if (videoInfo == null) {
                videoInfo = currentSessionStreamInfo();
            }
            return videoInfo != null ? withStreamInfo(videoInfo) : this;
        }

    }

    /**
     * Uses the requested video rather than the current one for stream keys.
     */
    public static void logCastIntroductionCardShown() {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withSessionStreamInfo();

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.CAST_INTRODUCTION_CARD_SHOWN, metricsProperties);
    }

    /**
     * Availability and device-list keys only; no selection, screen details or stream keys.
     */
    public static void logCastIconCardHelpTapped() {
        MetricsProperties metricsProperties = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .build();

        logEvent(MetricsEvent.CAST_ICON_CARD_HELP_TAPPED, metricsProperties);
    }

    /**
     * Wraps appData in a new VideoInfo and fetches its metadata asynchronously. On success it logs
     * that same VideoInfo with the given options; the callback's metadata argument is not read. On
     * failure no event is sent, only a warning.
     */
    public static void logNewMobileViewWhenReady(final Object appData, final SmartPlayOptions options, final boolean viaSmartPlay) {
        final VideoInfo video = new VideoInfo();
        video.setAppData(appData);
        video.fetchMetadata(new ICommandCallback<VideoMetadata>() {
            @Override
            public void onSuccess(VideoMetadata metadata) {
                logNewMobileViewWithOptions(video, options, viaSmartPlay);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(getTag(), "Not logging new mobile view. Got error while trying to fetch metadata for " + appData);
            }
        });
    }

    /**
     * No explicit options, and viaSmartPlay is reported as true.
     */
    public static void logNewMobileView(VideoInfo belsarioVideoInfo) {
        logNewMobileViewWithOptions(belsarioVideoInfo, null, true);
    }

    /**
     * Explicit options are written after the constructor's dispatcher options, so non-null options
     * take their place. Null options leave the dispatcher's values.
     */
    public static void logNewMobileViewWithOptions(VideoInfo belsarioVideoInfo, SmartPlayOptions options, boolean viaSmartPlay) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withStreamInfo(belsarioVideoInfo)
                .withSmartPlayOptions(options)
                .withProperty(Key.VIA_SMART_PLAY, viaSmartPlay);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.NEW_MOBILE_VIEW, metricsProperties);
    }


    /**
     * withEntryPoint comes first so the given entry point replaces both values set by the
     * constructor.
     */
    public static void logSdkEntryPoint(VideoInfo belsarioVideoInfo, CastController.Action2 entryPoint) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withEntryPoint(entryPoint)
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withStreamInfo(belsarioVideoInfo);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.SDK_ENTRY_POINT, metricsProperties);
    }

    /**
     * Same property set as logSdkEntryPoint without the entry-point override.
     */
    public static void logNewTvView(VideoInfo belsarioVideoInfo) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withStreamInfo(belsarioVideoInfo);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.NEW_TV_VIEW, metricsProperties);
    }

    /**
     * Selection and screen keys as for a TV view, plus the four link identifiers with "UNKNOWN"
     * defaults.
     */
    public static void logVzbLinkReceived(String videoId, String sourceApplication, String remoteSessionId, String remoteReferrer) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withVideoAndSourceIds(videoId, sourceApplication, remoteSessionId, remoteReferrer);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.VZB_LINK_RECEIVED, metricsProperties);
    }

    /**
     * Only the constructor's base properties, with distinct_id set to the default network id.
     */
    public static void logDeviceDiscoveryStarted() {
        String mid = Environment.getNetworkManager().getDefaultNetworkId();

        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withProperty(Key.distinct_id, mid);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.DEVICE_DISCOVERY_STARTED, metricsProperties);
    }

    /**
     * Same shape as logDeviceDiscoveryStarted under its own event. logDeviceDiscovered calls it
     * for WAN and WIFI devices.
     */
    public static void logDeviceDiscoveryUpdated() {
        String mid = Environment.getNetworkManager().getDefaultNetworkId();

        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withProperty(Key.distinct_id, mid);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.DEVICE_DISCOVERY_UPDATED, metricsProperties);
    }

    /**
     * A null device is ignored. Otherwise at most the configured number of events (default 3) is
     * sent per Device object, counted in its zeroCount field. On each path that gets past the
     * limit check, exactly one DEVICE_DISCOVERED is logged, either at once or from the power-state
     * callback.
     */
    public static void logDeviceDiscovered(final Device device) {

        if (null == device) return;

        // Per-device limit for DEVICE_DISCOVERED events
        long deviceDiscoveredLimit = ConfigManager.getInstance().getFeatureIntegerConfig("metricsParams.deviceDiscoveredEventLimit", 3);

        int zeroCount = device.zeroCount;

        // Example with limit 3: calls see counts 0, 1 and 2 and log; the fourth sees 3 and only
        // writes a verbose log.
        if (zeroCount < deviceDiscoveredLimit) {
            // The counter is raised before any logging, so a call whose event is sent later from a
            // callback still counts.
            device.zeroCount = zeroCount + 1;

            if (DeviceType.WAN_DEVICE == device.type || DeviceType.WIFI_DEVICE == device.type) {
                logDeviceDiscoveryUpdated();
            }

            // Screen and friendly-name keys are built first, then the three app keys get "UNKNOWN"
            // so they exist on every return path. This relies on build() returning the live bag.
            final MetricsProperties properties = new MetricsBuilder()
                    .withScreenDevice(device)
                    .withRemoteFriendlyName()
                    .build();

            // Initialise
            properties.put(Key.VZB_SCREEN_APP_ID, "UNKNOWN");
            properties.put(Key.SCREEN_REQUIRES_APP_INSTALL, "UNKNOWN");
            properties.put(Key.SCREEN_APP_INSTALLED, "UNKNOWN");

            // Unknown types and devices not allowed by config stop here with placeholder app keys
            // and no availability check.
            if (device.getType().equals(DeviceType.UNKNOWN) || !device.isAllowedByConfig2()) {
                // Not makes sense to proceed for AppAvailability check on UNKNOWN device types OR devices that we dont allow cast to.
                MetricsLogger.logEvent(MetricsEvent.DEVICE_DISCOVERED, properties);
                return;
            }

            // The same deviceData field is used as both DeviceController and SyncChannelConnector,
            // so its declared type must be assignable to both. Without it the event is logged
            // below with placeholders.
            final DeviceController controller = device.deviceData;
            if (controller != null) {

                // What is the current state of appAvailability
                final boolean appAvailable = controller.isAvailable();
                // The key receives the controller's isAvailable result.
                properties.put(Key.SCREEN_REQUIRES_APP_INSTALL, appAvailable);

                // What is the current status of appInstall
                SyncChannelConnector channel = device.deviceData;
                if (channel != null) {
                    String vzbScreenAppId = channel.getAppId();

                    // An empty app id leaves the "UNKNOWN" placeholder.
                    if (!vzbScreenAppId.isEmpty()) {
                        properties.put(Key.VZB_SCREEN_APP_ID, vzbScreenAppId);
                    }
                }

                // If App is available, only then, check App Installation status
                if (appAvailable) {
                    // The event is sent from the callback, not here. Success records the reported
                    // flag; failure records false.
                    controller.checkPowerState(new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isAppInstalled) {
                            Logger.v(getTag(), "isAppInstalled on " + device.getType() + (isAppInstalled ? " : YES" : " : NO"));
                            properties.put(Key.SCREEN_APP_INSTALLED, isAppInstalled);
                            MetricsLogger.logEvent(MetricsEvent.DEVICE_DISCOVERED, properties);
                        }

                        @Override
                        public void onFailure(BelsarioError error) {
                            Logger.d(getTag(), "Failed to fetch AppInstall status for " + device.getType() + " error " + error);
                            properties.put(Key.SCREEN_APP_INSTALLED, false);
                            MetricsLogger.logEvent(MetricsEvent.DEVICE_DISCOVERED, properties);
                        }
                    });
                    // Prevents the event from also being logged synchronously below.
                    return;
                }
            }

            // Log Device Discovered
            MetricsLogger.logEvent(MetricsEvent.DEVICE_DISCOVERED, properties);
        } else {
            Logger.v(TAG, "Not logging device discovered. Exceeds per device limit = " + deviceDiscoveredLimit);
        }
    }

    /**
     * Adds the auto-selected flag; stream keys come from the requested video.
     */
    public static void logDeviceSelected() {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAutoSelected()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withSessionStreamInfo();

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.DEVICE_SELECTED, metricsProperties);
    }

    /**
     * Same property set as the cast introduction card.
     */
    public static void logDeviceSelectionCardShown() {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withSessionStreamInfo();

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.DEVICE_SELECTION_CARD_SHOWN, metricsProperties);
    }

    /**
     * Uses the given device instead of the current one. A null or local device reports not
     * selected with default details.
     */
    public static void logSmartInstallCardShown(Device underlyingDevice) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withScreenSelected(underlyingDevice)
                .withScreenDeviceDetails(underlyingDevice)
                .withAllowedScreenDevices()
                .withAllScreenDevices();

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.SMART_INSTALL_CARD_SHOWN, metricsProperties);
    }

    /**
     * Adds the installable device list to the usual selection and screen keys.
     */
    public static void logMultiDeviceSmartInstallCardShown(List<Device> installableDevices) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenSelected()
                .withCurrentScreenDetails()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withInstallableScreenDevices(installableDevices);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(MetricsEvent.MULTI_DEVICE_SMART_INSTALL_CARD_SHOWN, metricsProperties);
    }

    /**
     * Card name and user action are stored exactly as passed, null included.
     */
    public static void logCardDismissed(String cardName, String userAction, List<Device> installableDevices) {
        MetricsProperties metricsProperties = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withInstallableScreenDevices(installableDevices)
                .withProperty(Key.CARD_NAME, cardName)
                .withProperty(Key.USER_ACTION, userAction)
                .build();
        logEvent(MetricsEvent.CARD_DISMISSED, metricsProperties);
    }

    /**
     * No error, so FAILURE_VALUE stays NONE; the device is the current one.
     */
    public static void logStageTransition(MetricsEvent event, MetricsEvent previousStage, long previousStageTime, long totalTime, String cancellationValue) {
        logStageFailure(event, previousStage, previousStageTime, totalTime, cancellationValue, null);
    }

    /**
     * No error, for a given device and with extra properties.
     */
    public static void logStageTransitionForDevice(MetricsEvent event, MetricsEvent previousStage, long previousStageTime, long totalTime, String cancellationValue, Device device, MetricsProperties extraProperties) {
        logStageResult(
                event,
                previousStage,
                previousStageTime,
                totalTime,
                cancellationValue,
                null,
                device,
                extraProperties
        );
    }

    /**
     * Passes no device, so logStageResult uses the current device, and no extra properties.
     */
    public static void logStageFailure(MetricsEvent event, MetricsEvent previousStage, long previousStageTime, long totalTime, String cancellationValue, BelsarioError error) {

        logStageResult(
                event,
                previousStage,
                previousStageTime,
                totalTime,
                cancellationValue,
                error,
                null,
                null
        );
    }

    /**
     * Cancellation is fixed to "NONE".
     */
    public static void logStageFailureForDevice(MetricsEvent event, MetricsEvent previousStage, long previousStageTime, long totalTime, BelsarioError error, Device device, MetricsProperties extraProperties) {
        logStageResult(
                event,
                previousStage,
                previousStageTime,
                totalTime,
                "NONE",
                error,
                device,
                extraProperties
        );
    }

    /**
     * Same as logStageFailure with cancellation fixed to "NONE".
     */
    public static void logStageFailureNoCancel(MetricsEvent event, MetricsEvent previousStage, long previousStageTime, long totalTime, BelsarioError error) {
        logStageFailure(event, previousStage, previousStageTime, totalTime, "NONE", error);
    }

    /**
     * A null device falls back to the current device, which may itself be null and then yields
     * default screen details. FAILURE_VALUE is NONE without an error; otherwise it is getError()
     * followed by ":" and the message. For example, message "m" gives X:m, and a null message
     * gives just X. Extra properties are applied before the stage keys, so the fixed stage values
     * are written after them.
     */
    public static void logStageResult(MetricsEvent event, MetricsEvent previousStage, long previousStageTime, long totalTime, String cancellationValue, BelsarioError error, Device device, MetricsProperties extraProperties) {

        if (null == device) {
            device = InstanceHolder.getInstance().getCurrentDevice();
        }

        String failureValue = MetricsProperties.Key.NONE.toString();
        if (null != error) {
            String errorMessage = error.getMessage();
            errorMessage = (null == errorMessage) ? "" : ":" + errorMessage;
            failureValue = error.getError() + errorMessage;
        }

        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withScreenDeviceDetails(device)
                .withScreenSelected(device)
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withProperties(extraProperties)
                .withProperty(Key.CURRENT_STAGE, previousStage)
                .withProperty(Key.CURRENT_STAGE_TIME, previousStageTime)
                .withProperty(Key.TOTAL_STAGE_TIME, totalTime)
                .withProperty(Key.CANCELLATION_VALUE, cancellationValue)
                .withProperty(Key.FAILURE_VALUE, failureValue);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(event, metricsProperties);
    }

    /**
     * No extra properties.
     */
    public static void logStageTimes(MetricsEvent event, long previousStageTime, long totalTime) {
        logStageTimesWithProperties(event, previousStageTime, totalTime, null);
    }

    /**
     * Stores PREVIOUS_STAGE_TIME, whereas logStageResult stores CURRENT_STAGE_TIME. Extra
     * properties go in before the two time keys.
     */
    public static void logStageTimesWithProperties(MetricsEvent event, long previousStageTime, long totalTime, MetricsProperties extraProperties) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withAnyScreenAllowed()
                .withAnyScreenAvailable()
                .withCurrentScreenDetails()
                .withCurrentScreenSelected()
                .withAllowedScreenDevices()
                .withAllScreenDevices()
                .withProperties(extraProperties)
                .withProperty(Key.PREVIOUS_STAGE_TIME, previousStageTime)
                .withProperty(Key.TOTAL_STAGE_TIME, totalTime);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(event, metricsProperties);
    }

    /**
     * Leaves out the availability and device-list keys. Extra properties are applied last, after
     * screen details and stream info.
     */
    public static void logEventForDevice(MetricsEvent event, MetricsProperties extraProperties, Device device) {
        MetricsBuilder metricsBuilder = new MetricsBuilder()
                .withScreenDeviceDetails(device)
                .withBestStreamInfo()
                .withProperties(extraProperties);

        MetricsProperties metricsProperties = metricsBuilder.build();

        logEvent(event, metricsProperties);
    }

    /**
     * Returns true only when the event was handed to the sink. The third argument of log is true
     * only for DEVICE_DISCOVERED. The properties are dereferenced only on the send path;
     * event.name() is read on both.
     */
    public static boolean logEvent(MetricsEvent event, MetricsProperties properties) {
        boolean ret = false;
        boolean initialised = metrics != null;
        if (initialised && enabled) {
            Logger.d(TAG, "Logging " + event.name() + " event");
            boolean isDeviceDiscovered = false;
            if (event == MetricsEvent.DEVICE_DISCOVERED) {
                isDeviceDiscovered = true;
            }
            metrics.log(event.name(), properties.getProperties(), isDeviceDiscovered);
            ret = true;
        } else {
            Logger.d(TAG, "Failed to log " + event.name() + " event.\nStatus: initialized = " + initialised + ", enabled = " + enabled);
        }
        return ret;
    }

    /**
     * Affects only logEvent calls made afterwards, including those from pending asynchronous
     * callbacks.
     */
    public static void enable() {
        enabled = true;
    }

    /**
     * Later logEvent calls drop their events and return false.
     */
    public static void disable() {
        enabled = false;
    }

    public static String getTag() {
        return TAG;
    }

}
