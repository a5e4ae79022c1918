/*
 * Drives an LG webOS TV as a sync-channel device through a WebOsDevice controller built from the
 * device's type config and its LG webOS SSDP service. Launching runs as a callback chain:
 * launchApp3 stores the connection listener and wakes the TV with a configured key. launchRedirect
 * then reports whether the app is running, and the chain either polls the sync channel once a
 * second or launches the web app with the device id added. The stored listener is the state shared
 * across that chain, and webOsVersion is filled asynchronously at construction and read by
 * getPriority.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.factory.SyncChannelConfigFactory;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class LgWebOsLauncher extends SyncChannelConnector
implements ConfigListener{

	private static final String LOG_TAG = "d7";

	// Default minimum web OS version for 8-digit pairing, used when the config can't be read
	private final static String DEFAULT_VERSION = "4.1.0";

	private ScreenDeviceConfig deviceConfig;

	/**
	 * Every device command in this class goes through this controller.
	 */
	private WebOsDevice webAppController;
	
	/**
	 * Set by launchApp3 and read by the later wake, running-check, launch and sync-wait callbacks.
	 * Those callbacks mostly null it after reporting, so a later callback in the same chain skips
	 * reporting.
	 */
	private VideoConnection.ConnectionListener connectionListener;

	/**
	 * Stays null until the getStatus reply arrives, so getPriority may run before it is known.
	 */
	private String webOsVersion;

	private String appPackageName;
	
	private static final String DEFAULT_WAKE_UP_KEY = "0";
	
	public LgWebOsLauncher(Device deviceInstance) {
		super(deviceInstance);

		setPackageName(BelsarioContext.getInstance().getContext().getPackageName());
		deviceConfig = deviceInstance.getType().getConfig();
		// Built after deviceConfig is read because it takes that config, and before
		// requestWebOsVersion, which calls through it.
		webAppController = new WebOsDevice(deviceConfig, 
				(SsdpInstance) deviceInstance.services.get(DeviceService.LG_WEBOS));
		// Try to read device web OS version on construction
		requestWebOsVersion();
	}
	
	// Parse and return the web OS version info from a
	// raw device info response
	private String parseDeviceOsVersion(JSONObject deviceInfoResponse) {
		
		// A reply without a payload object, or without deviceOSVersion, yields an empty string,
		// since optString defaults to "".
		JSONObject payload = deviceInfoResponse.optJSONObject("payload");
		if (payload != null) {
			return payload.optString("deviceOSVersion");
		} else {
			return "";
		}
	}

	// Minimum web OS version for using 8-digit pin, read from the system config
	private String getMinVersionFor8DigitPin() {
		String minVersion = DEFAULT_VERSION;
		try {
			// Any exception from reading the system config keeps DEFAULT_VERSION.
			minVersion = ConfigManager.getInstance().getSystemConfig().getLGWebOSVersionFor8DigitPinCode();
		} catch (Exception ignored) {
		}
		Logger.v(LOG_TAG, String.format(Locale.US, "Using version %s as minimum for 8 digit pairing",
				minVersion));
		return minVersion;
	}

	// Wake up key, read from the system config
	private String getWakeUpKey() {
		String wakeUpKey = DEFAULT_WAKE_UP_KEY;
		try {
			wakeUpKey = ConfigManager.getInstance().getSystemConfig().getLGWebOSWakeUpKey();
		} catch (Exception ignored) {
		}
		return wakeUpKey;
	}
	
	// Requests web OS version and populates the field
	private void requestWebOsVersion() {
		webAppController.getStatus(new ICommandCallback<JSONObject>() {
			
			@Override
			public void onSuccess(JSONObject rsp) {
				if (rsp != null) {
					webOsVersion = parseDeviceOsVersion(rsp);
					Logger.e(LOG_TAG, "Requested LG WebOS version: " + webOsVersion);
				} else {
					Logger.e(LOG_TAG, "Error requesting LG WebOS version: empty response");
				}
			}
			
			@Override
			public void onFailure(BelsarioError error) {
				String message = error != null ? error.getLocalizedMessage() : "Unknown error";
				Logger.e(LOG_TAG, "Failure requesting LG WebOS version: " + message);
			}
		});
	}

	@Override
	public void launchApp2(String url, String data, ICommandCallback<Boolean> commandCallback) {
		// Reports success at once without contacting the TV; url and data are not used.
		commandCallback.onSuccess(true);
	}

	@Override
	public boolean launchApp3(HashMap<String, String> launchParams, boolean restart,
							  VideoConnection.ConnectionListener listener) {
		// A restart request is answered with a GENERIC_ERROR failure and no wake or launch. The
		// method still returns true, as it does on every path.
		if (restart) {
			if (listener != null) {
				listener.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR",
						"App is not running"));
			}
			return true;
		}

		this.connectionListener = listener;
		
		Logger.v(LOG_TAG, "Waking up TV");
		String wakeUpKey = getWakeUpKey();
		// Waking comes first, because launchIfNotRunning runs only when this reports the TV awake.
		// A false result or a failure is passed to the listener instead.
		webAppController.sendWakeupAndEnter(wakeUpKey, false, new ICommandCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean isAwake) {
				Logger.v(LOG_TAG, "Wake up onSuccess(): isAwake = " + isAwake);
				if (isAwake) {
					launchIfNotRunning(launchParams);
				} else if (connectionListener != null) {
					connectionListener.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR",
							"App is not awake"));
					connectionListener = null;
				}
				
			}

			@Override
			public void onFailure(BelsarioError error) {
				Logger.v(LOG_TAG, "Wake up onFailure()");
				if (connectionListener != null) {
					connectionListener.onConnectionFailure(error);
					connectionListener = null;
				}
			}
		});
		
		return true;
	}

	@Override
	public void checkPowerState(ICommandCallback<Boolean> powerStateCallback) {
		// Always reports the TV as powered on without querying it.
		powerStateCallback.onSuccess(true);
	}

	@Override
	public void connect2(ICommandCallback<Boolean> connectCallback) {
		// Connecting here is only a check that appPackageName is running on the TV.
		webAppController.checkAppRunning(appPackageName, connectCallback);
	}

	@Override
	public int getVolume() {
		return 0;
	}

	@Override
	public void disconnect2(ICommandCallback<Boolean> disconnectCallback) {
		webAppController.checkAppRunning(appPackageName, disconnectCallback);
	}

	@Override
	public void runWith(String key, ICommandCallback<Boolean> sendKeyCallback) {
		webAppController.sendKey(key, sendKeyCallback);
	}
	
	private void launchIfNotRunning(final HashMap<String, String> launchParams) {

		Logger.v(LOG_TAG, "Checking if app is running");
		webAppController.launchRedirect(new ICommandCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean isRunning) {
				Logger.v(LOG_TAG, "IsWebAppRunning response=" + isRunning);
				// If the app is already running, the code waits for it to join the sync channel
				// before relaunching. Otherwise it launches right away.
				if (isRunning) {
					Logger.v(LOG_TAG, "App seems to be already running. Checking sync ...");
					scheduleSyncCheck(launchParams);
				} else {
					Logger.v(LOG_TAG, "App is not running. Launching it ...");
					launchWebApp(launchParams);
				}
			}

			@Override
			public void onFailure(BelsarioError error) {
				Logger.v(LOG_TAG, "Call to check current running app failed!");
				if (connectionListener != null) {
					connectionListener.onConnectionFailure(error);
					connectionListener = null;
				}
			}
		});
	}
	
	private void launchWebApp(HashMap<String, String> launchParams) {
		Logger.v(LOG_TAG, "Invoking launchWebApp ...");

		if (launchParams == null) {
			launchParams = new HashMap<String, String>();
		}
		// Writes into the caller's map and overwrites any existing deviceid. The sync-wait task
		// passes this same map back in when it relaunches.
		launchParams.put("deviceid", device.id);

		webAppController.launchWebApp(launchParams, new ICommandCallback<Boolean>() {

			@Override
			public void onSuccess(Boolean didLaunch) {
				Logger.v(LOG_TAG, "App launched, waiting for hello rsp");
				// Success is reported once the launch call succeeds, before any sync hello has
				// arrived.
				if (connectionListener != null)
					connectionListener.onConnectionSuccess();
			}

			@Override
			public void onFailure(BelsarioError error) {
				Logger.w(LOG_TAG, "Could not launch app!");
				if (connectionListener != null) {
					connectionListener.onConnectionFailure(error);
				}
			}
		});
	}
	
	public final class SyncWaitTask extends TimerTask {

		/**
		 * Ticks come every second starting at once. Ticks at 0 to 3 s raise waitRound from 0 to 4,
		 * and the tick at 4 s sees 4 >= 4 and relaunches the app unless the channel connected
		 * earlier.
		 */
		private final int MAX_WAIT_ROUNDS = 4;
		private int waitRound = 0;
		private boolean finished;
		private HashMap<String, String> launchParams;
		Timer timer;

		public SyncWaitTask(Timer timer, HashMap<String, String> launchParams) {
			this.timer = timer;
			finished = false;
			this.launchParams = launchParams;
		}

		@Override
		public void run() {
			// The finished flag keeps a tick that is already running from acting again after
			// timer.cancel().
			if (!finished) {
				// Checked before the round limit, so a connection seen on the last tick still
				// counts as success.
				if (channel.getConnectionState() == BaseSyncClient.ConnectionState.CONNECTED) {
					Logger.v(LOG_TAG, "Declaring app launch success because we got sync hello");
					finished = true;
					timer.cancel();
					if (connectionListener != null) {
						connectionListener.onConnectionSuccess();
						connectionListener = null;
					}
				} else if (waitRound >= MAX_WAIT_ROUNDS) {
					Logger.v(LOG_TAG, "Timer expired. Terminating current app ...");
					finished = true;
					timer.cancel();
					launchWebApp(launchParams);
				} else {
					waitRound++;
					Logger.v(LOG_TAG, "No sync hello yet, starting wait round = " + waitRound + "("
							+ MAX_WAIT_ROUNDS + ")");
				}
			}
		}
	}

	/**
	 * Timer will check a couple of times if we get sync hello, which will mean app
	 * is alive
	 */
	private void scheduleSyncCheck(HashMap<String, String> launchParams) {
		Logger.v(LOG_TAG, "Launching timer to check sync");
		Timer timer = new Timer();
		// Each check owns its own Timer, which the task cancels when it finishes.
		timer.scheduleAtFixedRate(new SyncWaitTask(timer, launchParams), 0, 1000);
	}

	@Override
	public void run2(ICommandCallback<Boolean> pairingCallback) {
		webAppController.pair(pairingCallback);
	}

	@Override
	public void onConfig(MetricsPropertiesListener config) {
		// Set the auth info for the web OS app controller
		webAppController.setAuthInfo(config);
	}

	@Override
	public SyncChannelConfig createDefaultChannelConfig() {
		// A sync channel is created by default only for the PubNub config with the "device_id"
		// value.
		return SyncChannelConfigFactory.createPubnubChannelConfig("device_id");
	}

	@Override
	public int getPriority() {
		try {
			// Returns 8 when isAtLeast accepts the fetched version against the configured minimum,
			// which is 4.1.0 if the config read fails. An IllegalArgumentException from the
			// comparison is logged and falls through to the inherited priority.
			if (VersionNumber.isAtLeast(webOsVersion, getMinVersionFor8DigitPin()))
				// Version supports 8-digit pin pairing
				return 8;
		} catch (IllegalArgumentException e) {
			Logger.w(LOG_TAG, e.getMessage());
		}
		// Use default priority
		return super.getPriority();
	}

	private void setPackageName(String packageName) {
		// This redirect id is used unless a non-empty package name that does not start with
		// tv.belsario is given.
		this.appPackageName = "com.lgsmartplatform.redirect.YOUR_APP_ID";

		// Package names starting with "tv.belsario", in any case, or empty ones keep the placeholder
		// redirect id.
		if (!TextUtils.isEmpty(packageName) && !packageName.toLowerCase().startsWith("tv.belsario")) {
			this.appPackageName = packageName;
		}
	}
}
