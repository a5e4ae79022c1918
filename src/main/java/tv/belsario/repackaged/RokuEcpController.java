/*
 * Drives a Roku device over ECP. Querying apps, checking the connection and launching an app or
 * the app store each go through a command object with its own retry count and timeout, and each
 * reports a Boolean to the callback. Key presses are direct HTTP POSTs to the transport's
 * controlUrl plus "keypress/" plus an ECP key name, with keyNames translating KeyCode values into
 * those names. Power-state checks are delegated to an AppStoreInstaller that is built around this
 * controller.
 */
package tv.belsario.repackaged;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Control Roku using ECP protocol
 */
public class RokuEcpController implements AppClient {

    private static final String LOG_TAG = "g4";

    public static final String QUERY_APPS_PATH = "query/apps";

    public static final String LAUNCH_PATH = "launch/";
    public static final String LAUNCH_CONTENT_PATH = "launch/11?contentID=";

    public static final String KEYPRESS_PATH = "keypress/";

    public static final String KEYPRESS_HOME = "keypress/home";

    public static final String KEYPRESS_SELECT = "keypress/select";

    public static final String KEYPRESS_LIT_Z = "keypress/Lit_z";

    /**
     * The address also serves as the value returned by getAppId.
     */
    public String ipAddress;

    private SsdpInstance transport;

    /**
     * Built with this controller in the constructor and used only by checkPowerState.
     */
    private AppStoreInstaller appStoreLauncher;

    /**
     * Maps KeyCode values to ECP key names; "Lit_" names send a literal character. sendKeyCode
     * cannot send any code that is missing from this map.
     */
    public HashMap<KeyCode, String> keyNames;

    public RokuEcpController(String ipAddress, SsdpInstance transport) {

        this.ipAddress = ipAddress;
        this.transport = transport;

        appStoreLauncher = new AppStoreInstaller(this);

        keyNames = new HashMap<>();
        keyNames.put(KeyCode.KEY_CODE_HOME, "Home");
        keyNames.put(KeyCode.KEY_CODE_REV, "Rev");
        keyNames.put(KeyCode.KEY_CODE_FWD, "Fwd");
        keyNames.put(KeyCode.KEY_CODE_PLAY, "Play");
        keyNames.put(KeyCode.KEY_CODE_SELECT, "Select");
        keyNames.put(KeyCode.KEY_CODE_LEFT, "Left");
        keyNames.put(KeyCode.KEY_CODE_RIGHT, "Right");
        keyNames.put(KeyCode.KEY_CODE_DOWN, "Down");
        keyNames.put(KeyCode.KEY_CODE_UP, "Up");
        keyNames.put(KeyCode.KEY_CODE_BACK, "Back");
        keyNames.put(KeyCode.KEY_CODE_INSTANT_REPLAY, "InstantReplay");
        keyNames.put(KeyCode.KEY_CODE_INFO, "Info");
        keyNames.put(KeyCode.KEY_CODE_BACKSPACE, "Backspace");
        keyNames.put(KeyCode.KEY_CODE_SEARCH, "Search");
        keyNames.put(KeyCode.KEY_CODE_ENTER, "Enter");
        keyNames.put(KeyCode.KEY_CODE_LITERAL, "Lit_*");
        keyNames.put(KeyCode.KEY_CODE_0, "Lit_0");
        keyNames.put(KeyCode.KEY_CODE_1, "Lit_1");
        keyNames.put(KeyCode.KEY_CODE_2, "Lit_2");
        keyNames.put(KeyCode.KEY_CODE_3, "Lit_3");
        keyNames.put(KeyCode.KEY_CODE_4, "Lit_4");
        keyNames.put(KeyCode.KEY_CODE_5, "Lit_5");
        keyNames.put(KeyCode.KEY_CODE_6, "Lit_6");
        keyNames.put(KeyCode.KEY_CODE_7, "Lit_7");
        keyNames.put(KeyCode.KEY_CODE_8, "Lit_8");
        keyNames.put(KeyCode.KEY_CODE_9, "Lit_9");
    }

    @Override
    public String getAppId() {
        return ipAddress;
    }

    @Override
    public void queryRunState(final ICommandCallback<Boolean> callback) {
        Logger.v(LOG_TAG, "cmdIsAppAvailable invoked");
        QueryAppCommand queryAppCommand = new QueryAppCommand(transport, ipAddress);
        // The query command is given 6 retries and a timeout of 60000, and its Boolean result goes
        // to callback.
        queryAppCommand.setRetries(6).setTimeout(60000).execute(callback);
    }

    public void checkConnection(final ICommandCallback<Boolean> callback) {
        // This command gets only 2 retries and keeps the command's default timeout.
        DeviceInfoCommand deviceInfoCommand = new DeviceInfoCommand(transport);
        deviceInfoCommand.setRetries(2).execute(callback);
    }

    public void checkPowerState(final ICommandCallback<Boolean> callback) {
        // The check is delegated entirely to the installer's poll, which owns the callback from
        // here on.
        appStoreLauncher.poll(callback);
    }

    public void launchApp(Map<String, String> appData, final ICommandCallback<Boolean> callback) {
        Logger.v(LOG_TAG, "cmdLaunchApp invoked");
        String url = transport.controlUrl;
        RokuLaunchAppCommand launchAppCommand = new RokuLaunchAppCommand(ipAddress, url, appData);
        // Launching allows 20 retries, far more than the 6 used by the query and app-store
        // commands.
        launchAppCommand.setRetries(20).setTimeout(60000).execute(callback);
    }

    public void launchAppStoreEcp(final ICommandCallback<Boolean> callback) {
        Logger.v(LOG_TAG, "cmdLaunchAppStore invoked");
        String url = transport.controlUrl;
        LaunchAppStoreCommand launchAppStoreCommand = new LaunchAppStoreCommand(ipAddress, url);
        // Same retry and timeout settings as queryRunState, but the command targets the control
        // URL.
        launchAppStoreCommand.setRetries(6).setTimeout(60000).execute(callback);
    }

    public void sendKeyCode(KeyCode keyCode, final ICommandCallback<Boolean> callback) {

        // When keyCode has no entry, nothing is sent and callback is never invoked.
        String key = keyNames.get(keyCode);
        if (key != null) {
            sendKey(key, callback);
        }
    }

    public void sendKey(String key, final ICommandCallback<Boolean> callback) {
        Logger.v(LOG_TAG, "sendKey with key = " + key);
        // controlUrl is used as a plain prefix. For example, key "Select" produces controlUrl +
        // "keypress/Select".
        String url = transport.controlUrl + KEYPRESS_PATH + key;
        // The POST is sent with no parameters, and the result comes back asynchronously on the
        // handler below.
        AsyncHttp.getInstance().post(url, null, new AsyncHttpResponseHandler() {

            @Override
            public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
                if (callback != null) {
                    // A null error falls back to a fixed message; in both cases the error code is
                    // "GENERIC_ERROR".
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", error != null ? error.getLocalizedMessage() : "Unknown ECP error launching app store"));
                }
            }

            @Override
            public void onSuccess(int status, Header[] headers, byte[] body) {
                // Only HTTP 200 counts as success. Any other status that reaches onSuccess is
                // reported as onSuccess(false), not as a failure.
                if (status == 200) {
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(false);
                    }
                }
            }
        });
    }

    public void sendLitZ(final ICommandCallback<Boolean> callback) {
        // Sends the same key path as KEYPRESS_LIT_Z.
        sendKey("Lit_z", callback);
    }
}
