/*
 * Drives app launch on a screen device by delegating to an MsfAppClient, built from the device
 * type's app store id and the device's SAMSUNG_MSF service. The main path is b(params,
 * failIfNotRunning, listener). It adds the device id to the launch params, asks the client whether
 * the app is running, and then reports success, reports failure, or launches the app. A launch
 * finishes asynchronously and reports to the stored connectionListener field. A later call
 * replaces that field, so launch results go to whichever listener was set most recently.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Controller for the Belsario app on the screen device. It launches the Belsario
 * receiver app if needed, using an MsfAppClient for the device.
 */
public class LaunchAppHandler extends SyncChannelConnector implements AppStoreLauncher
{

	private static final String TAG = "kb";
	private MsfAppClient appController;
	private ScreenDeviceConfig deviceConfig;
	private VideoConnection.ConnectionListener connectionListener;
	public LaunchAppHandler(Device device)
	{
		super(device);
		// The device type's screen config must be non-null here, because both this line and the
		// next dereference it.
		deviceConfig = device.getType().getScreenDeviceConfig();
		String appId = device.getType().getScreenDeviceConfig().mAppStoreId;
		// The MSF service entry must be a SamsungSsdpInstance or null, or this cast throws.
		appController = new MsfAppClient(appId, (SamsungSsdpInstance) device.services.get(DeviceService.SAMSUNG_MSF));
	}

    @Override
	public void i(ICommandCallback<Boolean> resultHandler)
	{
		appController.checkAppRunning(resultHandler);
	}

	@Override
	public void a(MetricsPropertiesListener message)
	{
		appController.sendCommand(message);
	}

	@Override
	public void a(String iConnectionId, String message, ICommandCallback<Boolean> iCallback) {
		// The server path is set before the status check so that the check runs against this
		// connection id.
		appController.mServerPath = iConnectionId;
		appController.checkAppStatus(iCallback);
	}

	@Override
	public boolean b() {
		// This variant always returns false.
		return false;
	}

	@Override
	public boolean b(HashMap<String, String> params, boolean failIfNotRunning, VideoConnection.ConnectionListener listener) {
		// Stored so that launchApp's asynchronous callbacks can reach the listener after this
		// method has returned.
		connectionListener = listener;
		if (params == null) {
			params = new HashMap<>();
		}
		// When the caller passes a map, this put changes the caller's own map.
		params.put("deviceid", this.device.deviceId);
		final HashMap<String, String> launchParams = params;
		appController.checkAppRunning(new ICommandCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean running) {
				if (running) {
					Logger.v(TAG, "App already running");
					listener.onConnectionSuccess();
					return;
				}
				// With failIfNotRunning set, the app is only checked and never launched.
				if (failIfNotRunning) {
					listener.onConnectionFailure(BelsarioError.newError("APP_NOT_RUNNING", "App is not running"));
					return;
				}
				Logger.v(TAG, "App is not running, launching it...");
				launchApp(launchParams);
			}

			@Override
			public void onFailure(BelsarioError error) {
				// An unknown app state is treated as not running; a launch is tried unless
				// failIfNotRunning is set.
				if (failIfNotRunning) {
					listener.onConnectionFailure(error);
					return;
				}
				Logger.v(TAG, "Failure on app state check, launching it...");
				launchApp(launchParams);
			}
		});
		// Returns true at once; the real outcome reaches the listener later.
		return true;
	}

	@Override
	public boolean f() {
		// Reads controllerInfo.canLaunchAppStore from the config JSON and defaults to true when it
		// is absent.
		return JSONReader.getBoolean(deviceConfig.mJson, "controllerInfo.canLaunchAppStore", true);
	}

	@Override
	public void c(ICommandCallback<Boolean> resultHandler)
	{
		appController.checkAppStatus(resultHandler);
	}

	@Override
	public void d(ICommandCallback<Boolean> resultHandler)
	{
		Logger.v(TAG, "Polling for app install success");
		appController.ensureAppStore(resultHandler);

	}

	@Override
	public void e(ICommandCallback<Boolean> resultHandler) {

	}

	@Override
	public void f(ICommandCallback<Boolean> resultHandler) {
		appController.launchAppStore(resultHandler);
	}

    @Override
    public void g(ICommandCallback<Boolean> resultHandler) {

    }

    @Override
    public int h() {
        return 1;
    }

    private void launchApp(HashMap params)
	{
		appController.launchApp(params, new ICommandCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean connected) {
				Logger.v(TAG, "App launch successful");
				// The field is read when the callback runs, not when the launch starts; if it is
				// null, the result is dropped.
				VideoConnection.ConnectionListener listener = connectionListener;
				if (listener != null) {
					listener.onConnectionSuccess();
				}
			}

			@Override
			public void onFailure(BelsarioError error) {
				Logger.w(TAG, "App launch failed");
				VideoConnection.ConnectionListener listener = connectionListener;
				if (listener != null) {
					listener.onConnectionFailure(error);
				}
			}
		});
	}
}
