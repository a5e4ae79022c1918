package tv.belsario.api.session;

import org.json.JSONObject;

import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.SyncChannelConnector;
import tv.belsario.repackaged.VideoSessionManager;
import tv.belsario.utils.Logger;

/**
 * A BelsarioSession represents an "active" session with the Belsario SDK.
 * This session reflects the current state of the Belsario SDK and
 * can be accessed and controlled using several helper classes provided in this
 * {@code tv.belsario.api} package.
 */
public class BelsarioSession {

    private static final String TAG = "VZBSDK_BelsarioSession";

    private BelsarioScreen screen;
    private VolumeClient volumeClient;
    private VideoClient videoClient;

    private SyncChannelConnector deviceController;
    private BelsarioEventManager eventManager;

    private BelsarioSession() {
        throw new RuntimeException("Must initialize BelsarioSession with a DeviceInstance");
    }

    /**
     * Volume control and events share the device's connector, while video control uses the shared
     * session manager instance.
     */
    public BelsarioSession(Device device) {
        screen = new BelsarioScreen(device);
        volumeClient = new VolumeClient(device.deviceData);
        videoClient = new VideoClient(VideoSessionManager.getInstance());
        deviceController = device.deviceData;
        eventManager = new BelsarioEventManager(deviceController);
    }

    public VideoClient getVideoClient() {
        return videoClient;
    }

    public BelsarioEventManager getBelsarioEventManager() {
        return eventManager;
    }

    public BelsarioScreen getBelsarioScreen() {
        return screen;
    }

    public VolumeClient getVolumeClient() {
        return volumeClient;
    }

    /**
     * Only the two clients are released; the event manager and screen remain usable.
     */
    public void release() {
        volumeClient.release();
        videoClient.release();
    }

    /**
     * Provides ability to send custom events to the application running on the device receiver.
     *
     * @param eventName A custom event name
     * @param eventInfo Custom event payload data
     * @deprecated Please use {@link BelsarioEventManager} under new session management APIs.
     * {@link BelsarioEventManager} can be obtained from {@link BelsarioSession#getBelsarioEventManager()}
     * on an active session.
     */
    @Deprecated
    public void sendEventWithName(String eventName, JSONObject eventInfo) {
        // The event payload is written to the debug log before sending.
        Logger.d(TAG, "Send event = " + eventName + " with data = " + eventInfo);
        eventManager.sendEventWithName(eventName, eventInfo);
    }
}
