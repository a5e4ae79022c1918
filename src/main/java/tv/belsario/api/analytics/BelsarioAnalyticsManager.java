/*
 * Turns metrics events, which arrive as local broadcasts carrying a JSON string, into a smaller
 * set of analytics event types and passes each one, with a trimmed copy of its attributes, to
 * every registered listener. The constructor fills the list of listened metrics events and the
 * list of allowed attribute keys before it registers the receiver, so both lists are in place
 * before any broadcast is handled. A broadcast goes from the receiver to onMetricsEvent, which
 * matches the event name, maps it through mapEventType, strips attributes in filterAttributes and
 * hands the result to notifyListeners. enable and disable forward to the shared metrics instance
 * held by BelsarioMetricsProvider.INSTANCE.
 */
package tv.belsario.api.analytics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.metrics.MetricsEvent;
import tv.belsario.metrics.MetricsProperties;
import tv.belsario.metrics.BelsarioMetricsProvider;
import tv.belsario.repackaged.CastController;
import tv.belsario.utils.Logger;

/**
 * Detecting analytics of Belsario card events

 * BelsarioAnalyticsManager receives metrics data from Belsario via Broadcast and is listening to specific Belsario events.
 * It handles filtering, mapping relevant data and notifies all the analytics listeners added via
 * #addAnalyticsListener
 *
 * Note: Only show cards events are listened and attributes recevied through the analytics listener
 * will be a subset of the metrics event attributes.
 *
 */
public class BelsarioAnalyticsManager {

    /**
     * Log tag for every message written by this class.
     */
    private static final String TAG = BelsarioAnalyticsManager.class.getSimpleName();

    /**
     * Analytics event types reported to the analytics listeners
     */
    public enum VZBAnalyticsEventType {
        VZBAnalyticsEventTypeCastIntroductionCardShown,
        VZBAnalyticsEventTypeSmartInstallCardShown,
        VZBAnalyticsEventTypeCastIconDeviceSelectionCardShown,
        VZBAnalyticsEventTypeSmartPlayDeviceSelectionCardShown,
        VZBAnalyticsEventTypeSmartNotificationDeviceSelectionCardShown,
        VZBAnalyticsEventTypeScreenDeviceSelected,
        VZBAnalyticsEventTypePlayOnPhoneSelected,
        VZBAnalyticsEventTypePlayOnTVSelected,
        VZBAnalyticsEventTypeCardDismissed,
        /**
         * mapEventType returns this for any metrics event that has no case; onMetricsEvent drops
         * it instead of notifying listeners.
         */
        VZBAnalyticsEventTypeUnsupported,
    }

    private Context context;
    /**
     * Being a set, it ignores a listener that is added twice. Iteration works on a snapshot, so a
     * listener can add or remove listeners from inside its callback without a
     * ConcurrentModificationException. The field is public, so outside code can also change it
     * directly.
     */
    public CopyOnWriteArraySet<BelsarioAnalyticsListener> mAnalyticsEventListeners =
            new CopyOnWriteArraySet<>();

    /**
     * Passes every intent that matches the filter registered in registerReceiver to
     * onMetricsEvent; the context argument is not used.
     */
    private BroadcastReceiver metricsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onMetricsEvent(intent);
        }
    };

    /**
     * Event names this manager reacts to, filled by initMetricsEvents and scanned in order for
     * each broadcast.
     */
    private List<MetricsEvent> metricsEvents;
    private List<MetricsProperties.Key> allowedKeys;

    /**
     * Parse the metrics intent and extract out listened events
     * @param intent broadcast intent carrying the metrics event
     */
    public void onMetricsEvent(Intent intent) {

        // A missing intent or missing extras means there is nothing to parse.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        if (!intent.getExtras().containsKey("tv.belsario.EXTRA.METRICS_EVENT")) {
            return;
        }

        try {
            String metricsJsonStr = intent.getExtras().getString("tv.belsario.EXTRA.METRICS_EVENT");
            // Bundle.getString returns null when the extra is not a String, and such an event is
            // dropped without a log line.
            if (metricsJsonStr != null) {
                JSONObject json = new JSONObject(metricsJsonStr);
                // optString gives "" when EVENT is absent, which matches no enum name, so the loop
                // finds nothing and only the "Ignore" line is logged.
                String rcvdEvent = json.optString("EVENT");
                Logger.i(TAG, "Received event = " + rcvdEvent);
                // The first enum whose name equals the received string decides the outcome, and
                // the method returns whether or not listeners were notified. For example,
                // "NEW_TV_VIEW" maps to VZBAnalyticsEventTypePlayOnTVSelected.
                for (MetricsEvent listenedEvent : metricsEvents) {
                    if (listenedEvent.name().equals(rcvdEvent)) {
                        VZBAnalyticsEventType vzbAnalyticsEventType =
                                mapEventType(listenedEvent, json);
                        if (vzbAnalyticsEventType != VZBAnalyticsEventType.VZBAnalyticsEventTypeUnsupported) {
                            notifyListeners(vzbAnalyticsEventType, filterAttributes(json));
                        }
                        return;
                    }
                }
                Logger.v(TAG, "Ignore notifying event=" + rcvdEvent);
            }
        } catch (JSONException e) {
            // Catches a malformed event string and errors from filterAttributes; in both cases the
            // error is logged and no listener is notified.
            Logger.e(TAG, "ERROR when notifying metrics event : ", e);
        }
    }

    public void addAnalyticsListener(BelsarioAnalyticsListener listener) {
        mAnalyticsEventListeners.add(listener);
    }

    /**
     * Removing a listener that was never added has no effect.
     */
    public void removeAnalyticsListener(BelsarioAnalyticsListener listener) {
        mAnalyticsEventListeners.remove(listener);
    }

    public void disable() {
        Logger.i(TAG, "Disable all events");
        // Acts on the shared metrics instance, so the change reaches beyond this manager.
        BelsarioMetricsProvider.INSTANCE.getBelsarioMetrics().disable();
    }

    public void enable() {
        Logger.i(TAG, "Enable all events");
        BelsarioMetricsProvider.INSTANCE.getBelsarioMetrics().enable();
    }

    public BelsarioAnalyticsManager(Context context) {
        // The lists are built before the receiver is registered, because onMetricsEvent scans both
        // of them.
        initMetricsEvents();
        initAllowedKeys();
        registerReceiver(context);
    }

    // private methods
    private JSONObject filterAttributes(JSONObject rawJsonObj) throws JSONException {
        // The copy is made by serialising and reparsing. Keys are read from the original and
        // removed from the copy, so the object being iterated is never changed. Example:
        // {"EVENT":"DEVICE_SELECTED","VIDEO_ID":"v1"} becomes {"VIDEO_ID":"v1"}, because EVENT is
        // not an allowed key.
        String rawJsonStr = rawJsonObj.toString();
        JSONObject payload = new JSONObject(rawJsonStr);
        Iterator<String> it = rawJsonObj.keys();
        while (it.hasNext()) {
            String key = it.next();
            boolean allowed = false;
            for (MetricsProperties.Key allowedMetricKey : allowedKeys) {
                if (allowedMetricKey.name().equals(key)) {
                    allowed = true;
                    break;
                }
            }
            if (allowed) {
                continue;
            }
            payload.remove(key);
        }
        return  payload;
    }

    private VZBAnalyticsEventType resolveDeviceSelectionEventType(JSONObject json) {
        // optString returns "" when the entry point is missing. That value matches neither action
        // and falls through to the cast-icon default.
        String sdkEntryPoint = json.optString(MetricsProperties.Key.SDK_ENTRY_POINT.name());
        if (sdkEntryPoint != null) {
            if (sdkEntryPoint.equals(CastController.Action2.CAST_ICON.name())) {
                return VZBAnalyticsEventType.VZBAnalyticsEventTypeCastIconDeviceSelectionCardShown;
            } else if (sdkEntryPoint.equals(CastController.Action2.SMART_PLAY.name())) {
                // optBoolean yields false when the flag is missing or cannot be read, which
                // selects the smart-play type.
                boolean fromSmartNotification = json.optBoolean(MetricsProperties.Key.IS_FROM_SMARTNOTIFICATION.name());
                return fromSmartNotification ?
                        VZBAnalyticsEventType.VZBAnalyticsEventTypeSmartNotificationDeviceSelectionCardShown :
                        VZBAnalyticsEventType.VZBAnalyticsEventTypeSmartPlayDeviceSelectionCardShown;
            }
        }
        return VZBAnalyticsEventType.VZBAnalyticsEventTypeCastIconDeviceSelectionCardShown;
    }

    /**
     * Map listened metrics event to VZBAnalyticsEventType
     * @param metricsEvent to be mapped
     * @param json from the metrics event
     * @return the mapped event type, or VZBAnalyticsEventTypeUnsupported
     */
    private VZBAnalyticsEventType mapEventType(MetricsEvent metricsEvent, JSONObject json) {
        VZBAnalyticsEventType vzbAnalyticsEventType =
                VZBAnalyticsEventType.VZBAnalyticsEventTypeUnsupported;
        switch (metricsEvent) {
            case CAST_INTRODUCTION_CARD_SHOWN :
                vzbAnalyticsEventType = VZBAnalyticsEventType.VZBAnalyticsEventTypeCastIntroductionCardShown;
                break;
            // Both the single-device and multi-device install cards report the same analytics
            // type.
            case SMART_INSTALL_CARD_SHOWN:
            case MULTI_DEVICE_SMART_INSTALL_CARD_SHOWN:
                vzbAnalyticsEventType = VZBAnalyticsEventType.VZBAnalyticsEventTypeSmartInstallCardShown;
                break;
            case DEVICE_SELECTION_CARD_SHOWN:
                // device selection card can have multiple ways to get shown
                // for ex. via cast button or via auto-shown on smart-play option
                // depending on the card we resolve the type
                vzbAnalyticsEventType = resolveDeviceSelectionEventType(json);
                break;
            case DEVICE_SELECTED:
                vzbAnalyticsEventType = VZBAnalyticsEventType.VZBAnalyticsEventTypeScreenDeviceSelected;
                break;
            case NEW_MOBILE_VIEW:
                vzbAnalyticsEventType = VZBAnalyticsEventType.VZBAnalyticsEventTypePlayOnPhoneSelected;
                break;
            case NEW_TV_VIEW:
                vzbAnalyticsEventType = VZBAnalyticsEventType.VZBAnalyticsEventTypePlayOnTVSelected;
                break;
            case CARD_DISMISSED:
                vzbAnalyticsEventType = VZBAnalyticsEventType.VZBAnalyticsEventTypeCardDismissed;
                break;
            default:
                break;
        }
        return vzbAnalyticsEventType;
    }

    private void initMetricsEvents() {
        // events to be notified to developer
        metricsEvents = new ArrayList<>();
        metricsEvents.add(MetricsEvent.CAST_INTRODUCTION_CARD_SHOWN);
        metricsEvents.add(MetricsEvent.SMART_INSTALL_CARD_SHOWN);
        metricsEvents.add(MetricsEvent.MULTI_DEVICE_SMART_INSTALL_CARD_SHOWN);
        metricsEvents.add(MetricsEvent.DEVICE_SELECTION_CARD_SHOWN);
        metricsEvents.add(MetricsEvent.DEVICE_SELECTED);
        metricsEvents.add(MetricsEvent.NEW_MOBILE_VIEW);
        metricsEvents.add(MetricsEvent.NEW_TV_VIEW);
        metricsEvents.add(MetricsEvent.CARD_DISMISSED);
    }

    private void initAllowedKeys() {
        // attributes to be passed in analytics listener
        allowedKeys = new ArrayList<>();
        allowedKeys.add(MetricsProperties.Key.IS_FROM_SMARTNOTIFICATION);
        allowedKeys.add(MetricsProperties.Key.SCREEN_DEVICE_TYPE);
        allowedKeys.add(MetricsProperties.Key.SCREEN_DEVICE_ID);
        allowedKeys.add(MetricsProperties.Key.SCREEN_FRIENDLY_NAME);
        allowedKeys.add(MetricsProperties.Key.SCREEN_MODEL_NAME);
        allowedKeys.add(MetricsProperties.Key.SCREEN_MODEL_NUMBER);
        allowedKeys.add(MetricsProperties.Key.SCREEN_MANUFACTURER);
        allowedKeys.add(MetricsProperties.Key.INSTALLABLE_SCREEN_DEVICES_LIST);
        allowedKeys.add(MetricsProperties.Key.VIDEO_ID);
        allowedKeys.add(MetricsProperties.Key.VIDEO_TITLE);
        allowedKeys.add(MetricsProperties.Key.VIDEO_IS_LIVE);
        allowedKeys.add(MetricsProperties.Key.CARD_NAME);
        allowedKeys.add(MetricsProperties.Key.USER_ACTION);
    }

    private void registerReceiver(Context context) {
        // Only broadcasts sent through LocalBroadcastManager in this process with exactly this
        // action reach the receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(metricsReceiver,
                new IntentFilter("tv.belsario.METRICS_EVENT_NOTIFICATION"));
    }

    private void notifyListeners(VZBAnalyticsEventType vzbAnalyticsEventType,
                                 JSONObject attributes) {
        for (BelsarioAnalyticsListener listener : mAnalyticsEventListeners) {
            // CopyOnWriteArraySet accepts null, so a null passed to addAnalyticsListener is
            // skipped here rather than dereferenced.
            if (listener != null) {
                Logger.i(TAG, "Notifying listener = " + listener +
                        " with eventType = " + vzbAnalyticsEventType +
                        "\n Attrributes = " + ((attributes==null) ? "" : attributes.toString()));
                // Listeners are called one after another on the thread running onMetricsEvent.
                // Only JSONException is caught higher up, so a runtime exception thrown by one
                // listener stops the remaining listeners from being called.
                listener.onAnalyticsEvent(vzbAnalyticsEventType, attributes);
            }
        }
    }
}
