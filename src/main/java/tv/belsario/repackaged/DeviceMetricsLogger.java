/*
 * Sends Belsario metrics events about device discovery, device selection, video views and flow
 * stage timing. Each log method builds a property bag with the nested EventPropertiesBuilder,
 * whose constructor already adds defaults, location and timezone, then chains further adders and
 * hands the result to sendEvent. sendEvent forwards to the IMetrics reporter only while one is set
 * and the logger is enabled. The constructors store the context and managers in static fields that
 * every builder reads, so a logger must be constructed before any builder is created, and the
 * latest construction applies to all of them. Device-discovered events are capped per device and
 * may be sent later from an asynchronous callback.
 */
package tv.belsario.repackaged;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;

import tv.belsario.api.VideoMetadata;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.controller.IDUtils;
import tv.belsario.environment.Environment;
import tv.belsario.metrics.IMetrics;
import tv.belsario.metrics.MetricsEvent;
import tv.belsario.metrics.MetricsProperties;
import tv.belsario.metrics.BelsarioMetricsProvider;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Wrapper for sending Belsario metrics events
 */
public class DeviceMetricsLogger {

    private static final String TAG = "tv.belsario.repackaged.q8";

    /**
     * Shared references used by the event properties builder
     */
    private static Context context;
    /**
     * These are static yet assigned by each constructor through this, so every logger and builder
     * shares the values from the most recent construction. Until the first construction they are
     * null.
     */
    private static DeviceCache deviceManager;
    private static DeviceConnectionManager connectionManager;
    private static VideoSessionManager appInfoProvider;

    /**
     * While null, sendEvent only logs that the event was dropped.
     */
    IMetrics metrics = null;

    /**
     * Gates every send. The provider-based constructor leaves it false, so that logger drops all
     * events until enable() is called.
     */
    private boolean enabled = false;

    /**
     * Obtains its reporter from the BelsarioMetricsProvider singleton instead of taking one as an
     * argument.
     */
    public DeviceMetricsLogger(Context context, ConfigManager configManager, DeviceCache deviceManager,
            DeviceConnectionManager connectionManager,
            VideoSessionManager appInfoProvider) {
        this.context = context;
        BelsarioMetricsProvider provider = BelsarioMetricsProvider.INSTANCE;

        metrics = provider.getBelsarioMetrics();

        this.deviceManager = deviceManager;
        this.connectionManager = connectionManager;
        this.appInfoProvider = appInfoProvider;
    }

    // Uses the given metrics reporter and starts enabled
    public DeviceMetricsLogger(Context c, IMetrics metricsReporter, DeviceCache deviceManager,
            DeviceConnectionManager connectionManager,
            VideoSessionManager appInfoProvider) {
        this.context = c;
        this.metrics = metricsReporter;
        this.deviceManager = deviceManager;
        this.connectionManager = connectionManager;
        this.appInfoProvider = appInfoProvider;
        this.enabled = true;
    }

    /**
     * Event wrappers
     */

    public void logDeviceDiscoveryStarted() {

        // Tag the event with distinct ID = BSSID
        String bssid = Environment.getNetworkInfo().getBssid();
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .put(MetricsProperties.Key.distinct_id, bssid)
                .build();

        sendEvent(MetricsEvent.DEVICE_DISCOVERY_STARTED, eventProperties);
    }

    /**
     * Also sent by logDeviceDiscovered for every WAN or WIFI device it accepts within the
     * per-device cap.
     */
    public void logDeviceDiscoveryUpdated() {

        // Tag the event with distinct ID = BSSID
        String bssid = Environment.getNetworkInfo().getBssid();
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .put(MetricsProperties.Key.distinct_id, bssid)
                .build();

        sendEvent(MetricsEvent.DEVICE_DISCOVERY_UPDATED, eventProperties);
    }

    /**
     * Fetches metadata for the given app data and then logs a new mobile view event
     */
    public void logMobileViewWithMetadata(final Object appData) {
        // The metadata fetch is asynchronous. The success callback sends the event with
        // viaSmartPlay false, built from the VideoInfo rather than from the delivered
        // VideoMetadata. On failure only a warning is logged and nothing is sent.
        final VideoInfo video = new VideoInfo();
        video.setAppData(appData);
        video.fetchMetadata(new ICommandCallback<VideoMetadata>() {

            @Override
            public void onSuccess(VideoMetadata videoMetadata) {
                // Metadata is available. Log new mobile view
                reportMobileView(DeviceMetricsLogger.this, video);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(TAG, "Not logging new mobile view. Got error while trying to fetch metadata for " + appData);
            }
        });
    }

    /*
     * Tv metrics
     */

    public void logNewTvView(VideoInfo video) {

        // Carries the shared context set that most events use: allowed and any availability, the
        // selection flag and selected device, and both device type lists. The given video follows,
        // or UNKNOWN values when it is null.
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .addVideo(video)
                .build();

        sendEvent(MetricsEvent.NEW_TV_VIEW, eventProperties);
    }

    /**
     * Uses the same context set as a TV view, but the video and source fields come from the
     * arguments, and each null or empty one is recorded as UNKNOWN.
     */
    public void logVzbLinkReceived(String videoId, String sourceApp, String vzbSessionId, String referrerInfo) {

        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .addSourceInfo(videoId, sourceApp, vzbSessionId, referrerInfo)
                .build();

        sendEvent(MetricsEvent.VZB_LINK_RECEIVED, eventProperties);
    }

    /**
     * Log time spent on a particular stage
     */

    public void logStageTime(MetricsEvent stageEvent, long prevStageTimeMs, long totalStageTimeMs) {
        // addAll skips a null extra set, so this sends only the context and timing values.
        logStageTimeWithProperties(stageEvent, prevStageTimeMs, totalStageTimeMs, null);
    }

    /**
     * Extra properties are copied before the two timing values are put. Their key strings must
     * match MetricsProperties.Key names, or those entries are skipped.
     */
    public void logStageTimeWithProperties(MetricsEvent stageEvent, long prevStageTimeMs, long totalStageTimeMs, MetricsProperties extraProperties) {

        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .addAll(extraProperties)
                .put(MetricsProperties.Key.PREVIOUS_STAGE_TIME, prevStageTimeMs)
                .put(MetricsProperties.Key.TOTAL_STAGE_TIME, totalStageTimeMs)
                .build();
        sendEvent(stageEvent, eventProperties);
    }

    /**
     * Log reason for canceling a particular stage
     */

    public void logStageCancelled(MetricsEvent stageEvent, MetricsEvent stageCancelledAt,
            long stageTimeMs, long totalStageTimeMs, String cancellationReason) {

        // Passes a null error, which logStageResult records as Key.NONE for the failure value.
        logStageResult(stageEvent, stageCancelledAt, stageTimeMs, totalStageTimeMs, cancellationReason, null);
    }

    public void logStageResult(MetricsEvent stageEvent, MetricsEvent stageCancelledAt,
            long stageTimeMs, long totalStageTimeMs, String cancellationReason, BelsarioError error) {

        // The event name is stageEvent, while CURRENT_STAGE records the stage where it stopped, so
        // one event type can report different stopping points.
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .put(MetricsProperties.Key.CURRENT_STAGE, stageCancelledAt)
                .put(MetricsProperties.Key.CURRENT_STAGE_TIME, stageTimeMs)
                .put(MetricsProperties.Key.TOTAL_STAGE_TIME, totalStageTimeMs)
                .put(MetricsProperties.Key.CANCELLATION_VALUE, cancellationReason)
                .put(MetricsProperties.Key.FAILURE_VALUE, error != null ? error.getError() : MetricsProperties.Key.NONE)
                .build();

        sendEvent(stageEvent, eventProperties);
    }

    public void logStageFailure(MetricsEvent stageEvent, MetricsEvent stageCancelledAt,
            long stageTimeMs, long totalStageTimeMs, BelsarioError error) {

        // Passes the literal reason NONE, so failure events carry both a NONE cancellation and the
        // error's getError value.
        logStageResult(stageEvent, stageCancelledAt, stageTimeMs, totalStageTimeMs, "NONE", error);
    }

    /**
     * Base event
     */

    private void sendEvent(MetricsEvent eventName, MetricsProperties eventProperties) {
        // A reporter and the enabled flag are both needed; otherwise the event is dropped and only
        // the reason is logged. Callbacks reach here later, so the flag is checked at send time,
        // not when the event was built.
        if (metrics != null && enabled) {
            Logger.d(TAG, "Logging " + eventName.name() + " event");
            // Only DEVICE_DISCOVERED is passed to the reporter as a unique event; every other name
            // goes as non-unique.
            boolean uniqueEvent = (eventName == MetricsEvent.DEVICE_DISCOVERED);
            metrics.log(eventName.name(), eventProperties.getProperties(), uniqueEvent);
        } else {
            Logger.d(TAG, "Failed to log " + eventName.name() + " event.\nStatus: initialized = " + (metrics != null) + ", enabled = " + enabled);
        }
    }

    /**
     * Direct calls mark the view as via smart play, while the metadata path through
     * reportMobileView marks it false.
     */
    public void logMobileView(VideoInfo video) {
        logNewMobileView(video, true);
    }



    /**
     * setEntryPoint runs first and also stores the value in the builder's static field, so every
     * builder created later starts with this entry point in its defaults.
     */
    public void logSdkEntryPoint(VideoInfo video, CastController.Action2 entryPointType) {
        // Make sure video info goes along
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .setEntryPoint(entryPointType)
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .addVideo(video)
                .build();

        sendEvent(MetricsEvent.SDK_ENTRY_POINT, eventProperties);
    }


    /**
     * Shared by both mobile view paths; viaSmartPlay is the only property that tells them apart.
     */
    private void logNewMobileView(VideoInfo video, boolean viaSmartPlay) {
        // Make sure video info goes along
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .addVideo(video)
                .put(MetricsProperties.Key.VIA_SMART_PLAY, viaSmartPlay)
                .build();

        sendEvent(MetricsEvent.NEW_MOBILE_VIEW, eventProperties);
    }

    public void logDeviceDiscovered(final Device device) {

        if (device == null) {
            return;
        }

        // The cap comes from the feature config and defaults to 3. The device's zeroCount is
        // checked and then incremented, so with a cap of 3 the first three calls proceed (counts
        // 0, 1 and 2) and the fourth sees 3 and returns. The count rises even if the event is
        // later dropped because logging is disabled.
        long cap = ConfigManager.getInstance().getFeatureIntegerConfig("metricsParams.deviceDiscoveredEventLimit", 3);

        // Only a limited number of discovered events is logged per device
        if (device.zeroCount >= cap) {
            Logger.v(TAG, "Not logging device discovered. Exceeds per device limit = " +
                    cap + "");
            return;
        }
        device.zeroCount++;

        if (DeviceType.WAN_DEVICE == device.type || DeviceType.WIFI_DEVICE == device.type) {
            logDeviceDiscoveryUpdated();
        }

        // This event uses the device's own fields and this phone's name rather than the shared
        // context set. The three placeholder values are put first so that each early send below
        // still carries all three keys.
        final MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addScreenDevice(device)
                .addDeviceName()
                .build();
        eventProperties.put(MetricsProperties.Key.VZB_SCREEN_APP_ID, "UNKNOWN");
        eventProperties.put(MetricsProperties.Key.SCREEN_REQUIRES_APP_INSTALL, "UNKNOWN");
        eventProperties.put(MetricsProperties.Key.SCREEN_APP_INSTALLED, "UNKNOWN");

        // An UNKNOWN type, a device not allowed by config and a device without deviceData each
        // send at once, with all three placeholders left as UNKNOWN.
        if (device.getType().equals(DeviceType.UNKNOWN)) {
            sendEvent(MetricsEvent.DEVICE_DISCOVERED, eventProperties);
            return;
        }

        if (!device.isAllowedByConfig2()) {
            sendEvent(MetricsEvent.DEVICE_DISCOVERED, eventProperties);
            return;
        }

        if (device.deviceData == null) {
            sendEvent(MetricsEvent.DEVICE_DISCOVERED, eventProperties);
            return;
        }

        // The value of deviceData.isAvailable() is recorded as whether the screen requires an app
        // install, and it decides below whether installation is checked.
        boolean requiresAppInstall = device.deviceData.isAvailable();
        eventProperties.put(MetricsProperties.Key.SCREEN_REQUIRES_APP_INSTALL, requiresAppInstall);

        // deviceInstance is non-null here because of the deviceData check above. An empty app ID
        // is recorded as UNKNOWN.
        final SyncChannelConnector deviceInstance = device.deviceData;

        // Fill in the AppId
        eventProperties.put(MetricsProperties.Key.VZB_SCREEN_APP_ID,
                deviceInstance != null && !deviceInstance.getAppId().isEmpty() ?
                        deviceInstance.getAppId() : "UNKNOWN");

        // When an install is required, checkPowerState's result becomes the installed flag, and a
        // failure records false. The event is sent from the callback, possibly later, after the
        // callback changes the same final eventProperties object.
        if (requiresAppInstall) {

            deviceInstance.checkPowerState(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(final Boolean aBoolean) {
                    eventProperties.put(MetricsProperties.Key.SCREEN_APP_INSTALLED, aBoolean);
                    dispatchEvent(DeviceMetricsLogger.this, MetricsEvent.DEVICE_DISCOVERED, eventProperties);
                }

                @Override
                public void onFailure(BelsarioError belsarioError) {
                    eventProperties.put(MetricsProperties.Key.SCREEN_APP_INSTALLED, false);
                    dispatchEvent(DeviceMetricsLogger.this, MetricsEvent.DEVICE_DISCOVERED, eventProperties);
                }
            });

        } else {
            // No install is required, so the installed flag keeps its UNKNOWN placeholder.
            sendEvent(MetricsEvent.DEVICE_DISCOVERED, eventProperties);
        }

    }

    public void logDeviceSelected() {
        // Takes the video fields from the app info provider's requested video, not its current
        // one.
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .addAppInfoDetails()
                .build();

        sendEvent(MetricsEvent.DEVICE_SELECTED, eventProperties);
    }

    /**
     * Same property set as logDeviceSelected; only the event name differs.
     */
    public void logDeviceSelectionCardShown() {
        MetricsProperties eventProperties = new EventPropertiesBuilder()
                .addAvailability()
                .addAnyAvailability()
                .addSelectedFlag()
                .addSelectedDeviceInfo()
                .addAllowedScreenDevices()
                .addAllScreenDevices()
                .addAppInfoDetails()
                .build();

        sendEvent(MetricsEvent.DEVICE_SELECTION_CARD_SHOWN, eventProperties);
    }

    /**
     * Affects only this logger. Pending discovery callbacks check the flag when they fire.
     */
    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    // HELPERS

    /**
     * Sends an event through the given logger; used from callbacks
     *
     * @param metricsLogger
     * @param eventName
     * @param metricsProperties
     */
    public static void dispatchEvent(DeviceMetricsLogger metricsLogger, MetricsEvent eventName, MetricsProperties metricsProperties) {
        // Goes through sendEvent, so the reporter and enabled checks also apply to events sent
        // from callbacks.
        metricsLogger.sendEvent(eventName, metricsProperties);
    }

    public static void reportMobileView(DeviceMetricsLogger metricsLogger, VideoInfo video) {
        // Marks the view as not via smart play, unlike logMobileView.
        metricsLogger.logNewMobileView(video, false);
    }

    // HELPER STATIC METHODS
    public static String getTag() {
        return TAG;
    }

    public static Context getContext() {
        // Returns the context from the latest constructor, or null before any logger exists. The
        // builder's defaults pass it to UiUtils.isPhone.
        return context;
    }

    public static DeviceCache getDeviceManager() {
        return deviceManager;
    }

    public static DeviceConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public static VideoSessionManager getAppInfoProvider() {
        return appInfoProvider;
    }

    /**
     * Builds the metrics properties of an event
     */

    public static class EventPropertiesBuilder {

        /**
         * Created per builder and returned as-is by build, so puts made after build, as
         * logDeviceDiscovered does, change the same object.
         */
        private MetricsProperties properties;
        /**
         * Belongs to one builder and is created on the first addGeo call, which the constructor
         * makes, so each builder creates its own provider.
         */
        private GeoLocationProvider geoLocator;

        // Parameters sent by all events
        private static CastController.Action2 entryPoint = CastController.Action2.UNKNOWN;

        /**
         * These three additions run for every event and read the shared static context, so a
         * DeviceMetricsLogger must be constructed first.
         */
        public EventPropertiesBuilder() {
            this.properties = new MetricsProperties();
            addDefaults();
            addGeo();
            addTimezone();
        }

        // Sets the entry point, which is remembered for later events
        public EventPropertiesBuilder setEntryPoint(CastController.Action2 action) {
            // Writes the static field, so the value outlives this builder and is picked up by
            // addDefaults in every later builder.
            entryPoint = action;
            properties.put(MetricsProperties.Key.SDK_ENTRY_POINT, entryPoint);
            return this;
        }

        private void addDefaults() {
            MetricsProperties.Key deviceScreenTypeVal;
            // UiUtils.isPhone decides mobile; every other result is recorded as tablet.
            if (UiUtils.isPhone(DeviceMetricsLogger.getContext())) deviceScreenTypeVal = MetricsProperties.Key.mobile;
            else deviceScreenTypeVal = MetricsProperties.Key.tablet;

            properties.put(MetricsProperties.Key.SDK_ENTRY_POINT, entryPoint);
            properties.put(MetricsProperties.Key.REMOTE_DEVICE_SCREEN_TYPE, deviceScreenTypeVal);
            properties.put(MetricsProperties.Key.REMOTE_SDK_VERSION, "6.9.1-t-play-1.0.2");
            properties.put(MetricsProperties.Key.REMOTE_OS_VERSION, Build.VERSION.RELEASE);
        }

        public EventPropertiesBuilder addAllScreenDevices() {
            // Lists the type of every device returned by getAllDevices, one entry per device, so
            // two devices of the same type give two equal entries.
            Collection<Device> allDevices = deviceManager.getAllDevices();
            JSONArray allDeviceList = new JSONArray();
            for (Device device : allDevices) {
                allDeviceList.put(device.getType());
            }

            properties.put(MetricsProperties.Key.ALL_SCREEN_DEVICES_LIST, allDeviceList);

            return this;
        }

        public EventPropertiesBuilder addAllowedScreenDevices() {
            // Same shape as addAllScreenDevices but built from getDeviceList, under the
            // allowed-devices key.
            ArrayList<Device> allowedDevices = deviceManager.getDeviceList();
            JSONArray allDeviceList = new JSONArray();

            for (Device device : allowedDevices) {
                allDeviceList.put(device.getType());
            }

            properties.put(MetricsProperties.Key.ALLOWED_SCREEN_DEVICES_LIST, allDeviceList);

            return this;
        }

        public EventPropertiesBuilder addScreenDevice(Device device) {
            // The device id serves as both the distinct ID and the screen device ID. The optional
            // fields below are put only when non-null, so a missing value is an absent key rather
            // than a null.
            properties.put(MetricsProperties.Key.distinct_id, device.id);
            properties.put(MetricsProperties.Key.SCREEN_DEVICE_ID, device.id);
            properties.put(MetricsProperties.Key.SCREEN_ALLOWED_STATUS, device.getAccessState().name());
            if (device.name != null)
                properties.put(MetricsProperties.Key.SCREEN_IDFA, device.name);
            if (device.friendlyName != null)
                properties.put(MetricsProperties.Key.SCREEN_FRIENDLY_NAME, device.friendlyName);
            if (device.serialNumber != null)
                properties.put(MetricsProperties.Key.SCREEN_SERIAL_NUMBER, device.serialNumber);
            if (device.detailOne != null)
                properties.put(MetricsProperties.Key.SCREEN_WIFI_SSID, device.detailOne);
            if (device.detailTwo != null)
                properties.put(MetricsProperties.Key.SCREEN_WIFI_BSSID, device.detailTwo);
            if (device.detailThree != null)
                properties.put(MetricsProperties.Key.SCREEN_WIFI_MAC_ADDRESS, device.detailThree);
            if (device.detailFour != null)
                properties.put(MetricsProperties.Key.SCREEN_ETH_MAC_ADDRESS, device.detailFour);
            if (device.productId != null)
                properties.put(MetricsProperties.Key.SCREEN_MAC_ADDRESS, device.productId);
            if (device.deviceVersion != null)
                properties.put(MetricsProperties.Key.SCREEN_DEVICE_VERSION, device.deviceVersion);
            if (device.modelName != null)
                properties.put(MetricsProperties.Key.SCREEN_MODEL_NAME, device.modelName);
            if (device.modelNumber != null)
                properties.put(MetricsProperties.Key.SCREEN_MODEL_NUMBER, device.modelNumber);
            if (device.manufacturer != null)
                properties.put(MetricsProperties.Key.SCREEN_MANUFACTURER, device.manufacturer);
            // The type is recorded by name here, while addSelectedDeviceInfo puts the DeviceType
            // value itself.
            if (device.getType() != null)
                properties.put(MetricsProperties.Key.SCREEN_DEVICE_TYPE, device.getType().name());
            if (device.getBaseAddress() != null)
                properties.put(MetricsProperties.Key.SCREEN_INTERNAL_IP, device.getBaseAddress());
            return this;
        }

        public EventPropertiesBuilder addVideo(VideoInfo video) {

            // The defaults apply only when video is null. A non-null video's values, including a
            // null title, are put as returned, and isLive becomes the string true or false.
            String videoId = "UNKNOWN";
            String videoTitle = "UNKNOWN";
            String videoIsLive = "UNKNOWN";

            if (video != null) {
                videoId = video.getGuid();
                videoTitle = video.getTitle();
                videoIsLive = String.valueOf(video.isLive());
            }

            properties.put(MetricsProperties.Key.VIDEO_ID, videoId);
            properties.put(MetricsProperties.Key.VIDEO_TITLE, videoTitle);
            properties.put(MetricsProperties.Key.VIDEO_IS_LIVE, videoIsLive);

            return this;
        }

        public EventPropertiesBuilder addAppInfo() {
            // Uses the provider's current video, while addAppInfoDetails below uses the requested
            // one. A null from the provider gives UNKNOWN fields.
            return addVideo(appInfoProvider.getCurrentVideo());
        }

        public EventPropertiesBuilder addAppInfoDetails() {
            return addVideo(appInfoProvider.getRequestedVideo());
        }

        public EventPropertiesBuilder addAvailability() {

            // True when getDeviceCount() is positive. addAnyAvailability below uses
            // getDeviceMapCount(), so the two flags can differ: one mapped device with a count of
            // zero gives false here and true there.
            properties.put(MetricsProperties.Key.IS_ALLOWED_SCREEN_DEVICE_AVAILABLE, deviceManager.getDeviceCount() > 0);
            return this;
        }

        public EventPropertiesBuilder addAnyAvailability() {
            properties.put(MetricsProperties.Key.IS_ANY_SCREEN_DEVICE_AVAILABLE, deviceManager.getDeviceMapCount() > 0);
            return this;
        }

        public EventPropertiesBuilder addSelectedFlag() {
            Device device = getSelectedDevice();
            // Neither the local device nor no device at all counts as selected; only a remote
            // current device gives true.
            boolean isDeviceSelected = device != null && !Device.getLocalDevice().equals(device);
            properties.put(MetricsProperties.Key.IS_SCREEN_DEVICE_SELECTED, isDeviceSelected);
            return this;
        }


        public EventPropertiesBuilder addSelectedDeviceInfo() {
            DeviceType selectedDeviceType = DeviceType.UNKNOWN;
            String selectedDeviceManufacturer = "UNKNOWN";
            String selectedDeviceModelName = "UNKNOWN";

            Device selectedDevice = getSelectedDevice();
            // Same remote-device rule as addSelectedFlag; otherwise all three keys keep their
            // UNKNOWN values.
            if (selectedDevice != null && !Device.getLocalDevice().equals(selectedDevice)) {
                selectedDeviceType = selectedDevice.getType();
                selectedDeviceManufacturer = selectedDevice.manufacturer;
                selectedDeviceModelName = selectedDevice.modelName;
            }

            properties.put(MetricsProperties.Key.SCREEN_DEVICE_TYPE, selectedDeviceType);
            properties.put(MetricsProperties.Key.SCREEN_MANUFACTURER, selectedDeviceManufacturer);
            properties.put(MetricsProperties.Key.SCREEN_MODEL_NAME, selectedDeviceModelName);

            return this;
        }

        private Device getSelectedDevice() {
            // Reads the static connection manager set by the latest DeviceMetricsLogger
            // constructor.
            return connectionManager.getCurrentDevice();
        }

        public EventPropertiesBuilder addGeo() {
            if (geoLocator == null) {
                geoLocator = new GeoLocationProvider(DeviceMetricsLogger.context);
            }

            double latitude = geoLocator.getLatitude();
            double longitude = geoLocator.getLongitude();

            // Each coordinate is checked on its own and exactly zero becomes UNKNOWN, so latitude
            // 0.0 with longitude 12.5 records UNKNOWN and 12.5.
            String latitudeValue = (latitude != 0 ? String.valueOf(latitude) : "UNKNOWN");
            String longitudeValue = (longitude != 0 ? String.valueOf(longitude) : "UNKNOWN");

            properties.put(MetricsProperties.Key.GEO_LAT, latitudeValue);
            properties.put(MetricsProperties.Key.GEO_LONG, longitudeValue);

            return this;
        }

        public EventPropertiesBuilder addTimezone() {
            String offsetString = "";
            try {
                // Any exception is logged as a warning, and TIMEZONE is still put, holding its
                // initial value.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ZZZZ");
                offsetString = simpleDateFormat.format(new Date());
            } catch (Exception e) {
                Logger.w(getTag(), e.getLocalizedMessage());
            }

            properties.put(MetricsProperties.Key.TIMEZONE, offsetString);

            return this;
        }

        public EventPropertiesBuilder addSourceInfo(String videoId, String sourceApp, String vzbSessionId, String referrerInfo) {

            // Each argument becomes UNKNOWN when null or empty, so a null sourceApp is stored as
            // UNKNOWN while a non-empty one is stored unchanged.
            videoId = (videoId == null || videoId.isEmpty() ? "UNKNOWN" : videoId);
            properties.put(MetricsProperties.Key.VIDEO_ID, videoId);

            sourceApp = (sourceApp == null || sourceApp.isEmpty() ? "UNKNOWN" : sourceApp);
            properties.put(MetricsProperties.Key.SOURCE_APPLICATION, sourceApp);

            vzbSessionId = (vzbSessionId == null || vzbSessionId.isEmpty() ? "UNKNOWN" : vzbSessionId);
            properties.put(MetricsProperties.Key.REMOTE_SESSION_ID, vzbSessionId);

            referrerInfo = (referrerInfo == null || referrerInfo.isEmpty() ? "UNKNOWN" : referrerInfo);
            properties.put(MetricsProperties.Key.REMOTE_REFERRER, referrerInfo);

            return this;
        }

        public EventPropertiesBuilder addDeviceName() {
            // Starts from the IDUtils name and switches to the Bluetooth adapter's name only when
            // BLUETOOTH permission is granted. Any exception, such as a null default adapter on
            // hardware without Bluetooth, keeps the IDUtils name.
            String deviceName = IDUtils.getMyDeviceName();
            try {
                int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH);
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    deviceName = BluetoothAdapter.getDefaultAdapter().getName();
                }
            } catch (Exception e) {
                Logger.w(getTag(), e.getLocalizedMessage());
            }
            properties.put(MetricsProperties.Key.REMOTE_FRIENDLY_NAME, deviceName);

            return this;
        }

        public EventPropertiesBuilder put(MetricsProperties.Key key, Object value) {
            properties.put(key, value);
            return this;
        }

        public EventPropertiesBuilder addAll(MetricsProperties extra) {
            if (extra == null) {
                return this;
            }

            // Each key is mapped with Key.valueOf, and a name with no matching constant throws.
            // The per-key catch skips just that entry with a warning, and the rest are still
            // copied.
            Iterator<String> iter = extra.getProperties().keys();
            while (iter.hasNext()) {
                try {
                    String key = iter.next();
                    Object value = extra.getProperties().get(key);
                    properties.put(MetricsProperties.Key.valueOf(key), value);
                } catch (Exception e) {
                    Logger.w(getTag(), e.getLocalizedMessage());
                }
            }
            return this;
        }

        public MetricsProperties build() {
            // Returns the live properties object, not a copy.
            return properties;
        }

    }
}
