/*
 * Adapts a DIAL-reachable device to the SyncChannelConnector steps by forwarding them to one
 * DialAppController, built from the device type's configured DIAL name and the device's DIAL SSDP
 * service. Availability checks, install polling, running checks and launches all go to that
 * client, while disconnect3 and stop do nothing. launchApp3 either only confirms that the app is
 * running or launches it with deviceid and appid added, and reports the result through the
 * listener. The stripped device id from getDeviceId is sent at launch and added to enrichment
 * data.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class DialSyncChannel extends SyncChannelConnector {

    private static final String LOG_TAG = "sf";

    // ------------------------------------------------------------------------
    // Members
    private DialAppController dialClient;

    // ------------------------------------------------------------------------
	// Constructor
    public DialSyncChannel(Device pDeviceInstance) {
    	super(pDeviceInstance);
    	
    	// create the client
		String dialFriendlyName = pDeviceInstance.getType().getConfig().mDialName;
		
		// The cast assumes the entry stored under DeviceService.DIAL is an SsdpInstance; any other
		// type throws ClassCastException here, while a missing entry passes null to the client.
		SsdpInstance ssdpService = (SsdpInstance) pDeviceInstance.services.get(DeviceService.DIAL);
		
        this.dialClient = new DialAppController(dialFriendlyName, ssdpService);

    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    // ------------------------------------------------------------------------
    // Connection flow

    @Override
    public void checkPowerState(ICommandCallback<Boolean> appInstalledTask) {
    	// Power state is judged only by whether the client reports the app as available, with the
    	// answer going straight to the given callback.
    	dialClient.isAppAvailable(appInstalledTask);
    }
    
    @Override
    public void connect3(ICommandCallback<Boolean> appInstalledTask) {
        dialClient.pollAppInstalled(appInstalledTask);
    }

    @Override
    public void disconnect3(ICommandCallback<Boolean> appInstalledTask) {
        // don't bother.
    }

    @Override
    public void disconnect2(ICommandCallback<Boolean> stoppedAppTask) {
        // The second disconnect step only checks whether the app is still running and passes that
        // answer on; nothing is stopped here.
        dialClient.checkAppRunning(stoppedAppTask);
    }

    @Override
    public void play(ICommandCallback<Boolean> stoppedAppTask) {
    	// Launches with null parameters, so unlike launchApp3 no deviceid or appid is added.
    	dialClient.launchAppDefault(null, stoppedAppTask);
    }

    @Override
    public void stop(ICommandCallback<Boolean> disconnectedTask) {
        
    }

 // ------------------------------------------------------------------------
 	// Launch app callbacks

    @Override
    public void launchApp2(String pAppID, String pDialName, ICommandCallback<Boolean> launchAppCallback) {
    	// The DIAL name is stored on the shared client before the check, so this call and every
    	// later call on the client use pDialName.
    	dialClient.appName = pDialName;
    	
        dialClient.isAppAvailable(launchAppCallback);
    }

	@Override
	public boolean launchApp3(HashMap<String, String> launchParams, boolean bCheckAppRunning, final VideoConnection.ConnectionListener listener) {
		
		// A null map is replaced so the puts below cannot fail; a non-null map from the caller is
		// modified in place.
		if (launchParams == null) {
			Logger.v(LOG_TAG, "LaunchApp called with null params!");
			launchParams = new HashMap<String, String>();
		}
		
		launchParams.put("deviceid", getDeviceId());
        launchParams.put("appid", ConfigManager.getInstance().getAppID());

        // With bCheckAppRunning set, nothing is launched: a running app counts as success, and a
        // not-running app becomes a GENERIC_ERROR failure.
        if (bCheckAppRunning) {
        	dialClient.checkAppRunning(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isAppRunning) {
                	if (isAppRunning) {
                		listener.onConnectionSuccess();
                	} else {
                		listener.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "App is not running"));
                	}
                }
                @Override
                public void onFailure(BelsarioError error) {
                    listener.onConnectionFailure(error);
                }
            });
        } else {
			Logger.d(LOG_TAG, "LaunchApp called with params: appid=" + launchParams.get("appid"));
        	dialClient.launchAppDefault(launchParams, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean type) {
                    Logger.v(getLogTag(), "App launched, waiting for hello rsp");                    
                    listener.onConnectionSuccess();
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.w(getLogTag(), "Could not launch app!");
                    listener.onConnectionFailure(error);
                }
            });
        }
		
		// Always true, whichever branch ran; the real outcome arrives only through the listener.
		return true;
	}    
	
    // ------------------------------------------------------------------------
    // Utils

    // strips the DIAL service URN parts to get a bare device id
    private String getDeviceId() {
        // Removes every match of three fixed patterns from device.id, in this order, and keeps
        // whatever else is left, such as separator colons.
        String deviceID = device.id;
        deviceID = deviceID.replaceAll("dial-multiscreen-org", "");
        deviceID = deviceID.replaceAll("urn:", "");
        deviceID = deviceID.replaceAll("service:dial", "");
        return deviceID;
    }

    @Override
    public HashMap<String, String> buildEnrichmentData(String data) {
        // Adds the stripped device id on top of whatever entries the superclass puts in the map.
        HashMap<String, String> enrichment = super.buildEnrichmentData(data);
        
        enrichment.put("device_id", getDeviceId());
        
        return enrichment;
    }

    @Override
    public int getVolume() {
        return 3;
    }

    @Override
    public SyncChannelConfig createDefaultChannelConfig() {
        return SyncChannelConfigFactory.createPubnubChannelConfig("device_id");
    }
}
