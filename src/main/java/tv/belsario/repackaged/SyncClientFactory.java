/*
 * Builds a layered sync client for a device and controller type. Chromecast and Chromecast-assist
 * types go to createChromecastClient, which picks a base client from the configured Chromecast
 * sync type, and every other type starts from DefaultSyncClient. buildClient wraps the base in
 * this order: ChannelSyncClient with the controller's sync timeout, then SyncClientExtension, then
 * SyncVideoImageSelectorExtension only while the portrait interstitial experiment is active, then
 * EventRoutingExtension. MediaChannel is the outermost layer and is the one returned.
 */
package tv.belsario.repackaged;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.utils.Logger;

/********************************************************************************
 *
 * A factory class for SyncClients
 * Clients are built in layers: a base client is wrapped by a ChannelSyncClient,
 * optional extensions, event routing and finally a MediaChannel.
 *
 ********************************************************************************/
public class SyncClientFactory
{
    /**
     * These are millisecond values: 6 s, 90 s, 120 s (2 min) and 300 s (5 min).
     */
    public static final int TIMEOUT_SHORT_MS = 6 * 1000;
    public static final int TIMEOUT_MEDIUM_MS = 90 * 1000;
    public static final int TIMEOUT_LONG_MS = 120 * 1000;
    public static final int TIMEOUT_MAX_MS = 300 * 1000;

    public static final String TAG = "SyncClientFactory";

    /**
     * Source retention means the compiler drops this annotation, so it is absent from class files
     * and from reflection.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface SyncClientQualifier
    {
    }

    /********************************************************************************
     *
     * Create a client based on the passed in device and controller type
     *
     * @param device The Belsario device
     * @param controllerType The controller type
     * @return A sync client
     *
     ********************************************************************************/
    public static BaseSyncClient create(Device device, ControllerType controllerType)
    {
        if (controllerType.equals(ControllerType.CHROMECAST) || controllerType.equals(ControllerType.CHROMECAST_ASSIST)) {
            return createChromecastClient(device, controllerType );
        }

        BaseSyncClient baseClient = new DefaultSyncClient();

        return buildClient( baseClient, device, controllerType );
    }

    private static BaseSyncClient buildClient(BaseSyncClient baseClient, Device device, ControllerType controllerType) {

        BaseSyncClient client = baseClient;

        // Channel Sync Base Client
        client = new ChannelSyncClient( client, controllerType.syncTimeoutMs );

        SyncClientExtension extClient = new SyncClientExtension(client);

        // Calling equals on the constant keeps a null active experiment from throwing; in that
        // case the image selector is simply left out.
        if (PORTRAIT_INTERSTITIAL_EXPERIMENT.equals(ConfigFacade.getInstance().getActiveExperiment())){
            GuidImageUrlCache cache = GuidImageUrlCache.getInstance();
            extClient = new SyncVideoImageSelectorExtension(extClient,cache);
        }

        EventRoutingExtension routingClient = new EventRoutingExtension(extClient);
        client = new MediaChannel(routingClient);

        //return the client
        return client;
    }


    private static final String PORTRAIT_INTERSTITIAL_EXPERIMENT = "full_portrait_image_interstitial";

    private static BaseSyncClient createChromecastClient(Device device, ControllerType controllerType ) {

        // The type is compared with equals on the constants, so a null sync type falls through to
        // the sync-only branch.
        LayoutsConfig.ChromecastSyncType cssType = ConfigFacade.getInstance().getSyncType();

        //return a Google Cast only client with position tracking
        if (LayoutsConfig.ChromecastSyncType.GOOGLECAST.equals(cssType)) {
            Logger.v(TAG, "Using GC ONLY client for Chromecast");
            GoogleCastSyncClient gcClient = new GoogleCastSyncClient();
            MediaChannel mediaClient = new MediaChannel( gcClient );
            // Unlike buildClient, this path has no ChannelSyncClient or extensions, and the
            // position poller, not MediaChannel, is the outermost layer.
            return new GCPositionPollerExtension(mediaClient);
        }
        else if (LayoutsConfig.ChromecastSyncType.GOOGLECAST_CUSTOM_CHANNEL.equals(cssType)) {
            Logger.v(TAG, "Using GC WITH CUSTOM CHANNEL client for Chromecast");
            return buildClient( new GoogleCastClient(), device, controllerType );
        }  else if (LayoutsConfig.ChromecastSyncType.HYBRID.equals(cssType)) {
            Logger.v(TAG, "Using HYBRID client for Chromecast");
            return buildClient( new GCSyncHybridClient(), device, controllerType );
        } else {
            Logger.v(TAG, "Using SYNC ONLY for Chromecast");
            return buildClient( new DefaultSyncClient(), device, controllerType );
        }
    }


}
