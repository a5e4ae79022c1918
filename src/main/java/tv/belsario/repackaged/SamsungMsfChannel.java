/*
 * Connects to a device through an MsfAppClient built from the device type's app store id and its
 * SAMSUNG_MSF service entry, and uses a Pubnub channel config by default.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SamsungMsfChannel extends SyncChannelConnector implements ConfigListener {

	private static final String TAG = "jb";

	private MsfAppClient client;

	public SamsungMsfChannel(Device di) {
		super(di);
		String appId = di.getType().getConfig().mAppStoreId;
		// The cast assumes the services map holds a SamsungSsdpInstance under SAMSUNG_MSF; an
		// entry of any other type throws ClassCastException.
		client = new MsfAppClient(appId, (SamsungSsdpInstance) di.services
				.get(DeviceService.SAMSUNG_MSF));
	}

	@Override
	public SyncChannelConfig createDefaultChannelConfig() {
		return SyncChannelConfigFactory.createPubnubChannelConfig("device_id");
	}

	/**
	 * Sends only the device id to launchWebApp and returns true at once. The launch outcome
	 * reaches the listener later through the callback, and options and waitForReady are not used.
	 */
	@Override
	public boolean launchApp3(HashMap<String, String> options, boolean waitForReady,
			final VideoConnection.ConnectionListener listener) {

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("deviceid", device.id);

		client.launchWebApp(map, new ICommandCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean arg0) {
				Logger.v(TAG, "App launched, waiting for hello rsp");
				if (listener != null) {
					listener.onConnectionSuccess();
				}
			}

			@Override
			public void onFailure(BelsarioError arg0) {
				Logger.w(TAG, "Could not launch app!");
				if (listener != null) {
					listener.onConnectionFailure(arg0);
				}

			}
		});

		return true;
	}

	@Override
	public void launchApp2(String appName, String params,
			ICommandCallback<Boolean> cb) {
		// Reports success immediately without contacting the device; checkPowerState below does
		// the same.
		cb.onSuccess(true);
	}

	@Override
	public void checkPowerState(ICommandCallback<Boolean> cb) {
		cb.onSuccess(true);
	}

	@Override
	public int getVolume() {
		return 2;
	}

	@Override
	public void disconnect2(ICommandCallback<Boolean> cb) {
		client.checkWebAppRunning(cb);
	}

	@Override
	public void onConfig(MetricsPropertiesListener cfg) {
		client.setMetricsReporter(cfg);
	}

}
