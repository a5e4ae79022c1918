/*
 * Talks to a TV app over websockets. The constructor aims one shared WebSocketCommandClient at the
 * discovered host on wss port 3001 and ws port 3000. Many public methods wrap a single command and
 * queue it on that client, with results delivered to an ICommandCallback. Key presses through
 * sendKeyViaMouse take a second path: they ask for the pointer socket path, rewrite it with
 * createSocketUri and replaceIpInUrl, and send through a new WebSocketKeySender. Composite flows
 * chain callbacks, such as confirmInstall sending "0" then ENTER, or launchAppStoreWithDelay
 * opening the store, polling until it is in front, then waiting a configured delay.
 */
package tv.belsario.repackaged;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Command;
import tv.belsario.utils.ExponentialRetriesCommand;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/*
 * Talks to a webOS TV over its secure and insecure websocket endpoints.
 */

public class WebOsDevice implements AppClient {

    //------------------
    // Members
    //------------------

    public static final String TAG = "bg";

    /**
     * createSocketUri matches these schemes as plain substrings. Because "wss" contains "ws", it
     * tests for the secure scheme first.
     */
    public static final String WS_SCHEME = "ws";
    public static final String WSS_SCHEME = "wss";

    /**
     * Insecure default port; createSocketUri swaps either known port for the requested one.
     */
    public static final String PORT_3000 = "3000";

    /**
     * Secure default port, paired with WSS_SCHEME in the constructor.
     */
    public static final String PORT_3001 = "3001";

    // Dependencies
    private WebSocketCommandClient socketClient;
    /**
     * Source of appId and of the JSON read for the post-store-launch delay.
     */
    private ScreenDeviceConfig deviceConfig;

    /**
     * Discovered service that supplies the host IP for every URI, and the serviceUuid used for
     * pairing, PIN commands and the stored client key.
     */
    private SsdpInstance webOsService;
    /**
     * Null until setAuthInfo is called. It is passed to the command client there, and to each key
     * sender when that sender is built, so only senders built after setAuthInfo get it.
     */
    private MetricsPropertiesListener authInfo;

    /**
     * Polls install status for this device; built once in the constructor with a reference to this
     * instance.
     */
    private AppStoreInstaller appInstallPoller;

    /**
     * Scheme and port pairs fixed in the constructor and reused both for the command socket and
     * for each pointer-socket rewrite.
     */
    private final String secureScheme;
    private final String securePort;

    private final String insecureScheme;
    private final String insecurePort;

    /**
     * Public and mutable. It starts as the config's mAppStoreId and is read whenever launch, store
     * or run-state commands are built, so a change affects later commands only.
     */
    public String appId;

    /**
     * Matches a dotted IPv4 address with each octet limited to 0–255; replaceIpInUrl uses it to
     * find where to insert a port.
     */
    private static String IP_PATTERN =
            "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";

    //------------------
    // Construction
    //------------------

    public WebOsDevice(@NonNull ScreenDeviceConfig deviceConfig,
                       @NonNull SsdpInstance webOsService) {
        this.deviceConfig = deviceConfig;
        this.appId = deviceConfig.mAppStoreId;
        this.webOsService = webOsService;

        secureScheme = WSS_SCHEME;
        securePort = PORT_3001;

        insecureScheme = WS_SCHEME;
        insecurePort = PORT_3000;

        // Both URIs point at the same host IP and differ only in scheme and port: wss on 3001, ws
        // on 3000.
        URI secureUri = createUri(secureScheme, securePort);
        URI insecureUri = createUri(insecureScheme, insecurePort);
        // One command client serves every command this instance queues for its whole lifetime, and
        // gets its own trust managers.
        socketClient = new WebSocketCommandClient(secureUri, insecureUri);
        socketClient.setTrustManagers(TrustManagerProvider.INSTANCE.createTrustManagers());

        appInstallPoller = new AppStoreInstaller(this);

        Logger.v(TAG, "WebOsServiceInstance = " + webOsService.toLogString());
    }

    private URI createUri(String scheme, String port) {
        return URI.create(
                new StringBuilder()
                        .append(scheme)
                        .append("://")
                        .append(webOsService.getHostIp())
                        .append(":")
                        .append(port)
                        .toString()
        );
    }

    //------------------
    // Interface
    //------------------

    @Override
    public String getAppId() {
        return appId;
    }

    public void setAuthInfo(MetricsPropertiesListener authInfo) {
        // Stores the listener for key senders built later and hands it to the command client right
        // away.
        this.authInfo = authInfo;
        socketClient.setMetricsReporter(authInfo);
    }

    public boolean isConnected() {
        // Reflects only the command client's state, not any pointer-socket sender.
        return socketClient.isActive();
    }

    public void openAppStore(@NonNull final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Launching app store");

        // Runs a DeviceCommand for appId over the shared client with 3 retries and a 30000 ms
        // timeout, through execute rather than addCommand.
        Command command = new DeviceCommand(socketClient, appId);

        command.setRetries(3).setTimeout(30000L);

        command.execute(callback);
    }

    public void confirmInstall(final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Confirming app install");
        // Confirms by pressing "0" then ENTER over the pointer socket; see sendWakeupAndEnter.
        wakeUp(true, callback);
    }

    public void reconfirmPairing(@NonNull final ICommandCallback<Boolean> callback) {
        // The stored key is looked up by the service UUID, so each discovered service has its own
        // key. The log shows only whether it is null.
        String clientKey = LocalPreferenceStore.getWebosPin(webOsService.serviceUuid);
        Logger.v(TAG, "Reconfirm pairing - client key " + (clientKey == null ? "null" : "<redacted>"));
        // A missing, empty or "NONE" key means nothing is stored, so no request is queued and the
        // callback is told of the failure.
        if (clientKey == null || clientKey.isEmpty() || clientKey.equalsIgnoreCase("NONE")) {
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "No stored client key"));
            return;
        }
        // The stored key travels on the command, and the result reaches callback through
        // ReconfirmPairingCommand.
        ReconfirmPairingCommand pairingRequest = new ReconfirmPairingCommand(callback);
        pairingRequest.clientKey = clientKey;
        socketClient.addCommand(pairingRequest);
    }

    public void pair(@NonNull final ICommandCallback<Boolean> callback) {
        // Starts PIN pairing for this service's UUID. sendKey queues a PinConfirmCommand carrying
        // a key for the same UUID.
        PinPairingCommand pairingCommand = new PinPairingCommand(callback);
        pairingCommand.setServiceId(webOsService.serviceUuid);
        socketClient.addCommand(pairingCommand);
    }

    private void wakeUp(boolean sendEnterKeyFlag, @Nullable final ICommandCallback<Boolean> callback) {
        // The wake-up is a "0" key press, sent before the optional ENTER.
        final String enterKeyString = "0";
        sendWakeupAndEnter(enterKeyString, sendEnterKeyFlag, callback);
    }

    /**
     * Sends command over the pointer socket. When enter is true it then sends ENTER, whatever the
     * first result was, and reports only ENTER's result. When enter is false the first result is
     * reported as is. A null callback is allowed, and results are then dropped.
     */
    public void sendWakeupAndEnter(final String command, final boolean enter, @Nullable final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Invoking WAKEUP ...");
        sendKeyViaMouse(command, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean finalData) {
                if (enter) {
                    Logger.v(TAG, "WAKEUP onSuccess()");
                    Logger.v(TAG, "Invoking ENTER ...");
                    sendEnterKey(new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean finalData) {
                            Logger.v(TAG, "ENTER onSuccess()");
                            if (callback != null) {
                                callback.onSuccess(finalData);
                            }
                        }

                        @Override
                        public void onFailure(BelsarioError error) {
                            Logger.v(TAG, "ENTER onFailure()");
                            if (callback != null) {
                                callback.onFailure(error);
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onSuccess(finalData);
                    }
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                // A failed wake-up still goes on to ENTER, so its error is discarded when enter is
                // true.
                if (enter) {
                    Logger.v(TAG, "WAKEUP onFailure()");
                    Logger.v(TAG, "Invoking ENTER ...");
                    sendEnterKey(new ICommandCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean finalData) {
                            Logger.v(TAG, "ENTER onSuccess()");
                            if (callback != null) {
                                callback.onSuccess(finalData);
                            }
                        }

                        @Override
                        public void onFailure(BelsarioError error) {
                            Logger.v(TAG, "ENTER onFailure()");
                            if (callback != null) {
                                callback.onFailure(error);
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            }
        });
    }

    private void sendEnterKey(@NonNull final ICommandCallback<Boolean> callback) {
        sendKeyViaMouse("ENTER", callback);
    }

    public void sendKey(String key, @NonNull final ICommandCallback<Boolean> callback) {
        // The key goes out as a PinConfirmCommand tagged with the service UUID on the command
        // client. Pointer-socket key presses use sendKeyViaMouse instead.
        PinConfirmCommand pairingConfirmCommand = new PinConfirmCommand(key, callback);
        pairingConfirmCommand.setServiceId(webOsService.serviceUuid);
        socketClient.addCommand(pairingConfirmCommand);
    }

    public void getStatus(@NonNull ICommandCallback<JSONObject> callback) {
        // Queues a hello request whose JSON reply is passed to callback.
        LgHelloRequest getInfoCommand = new LgHelloRequest(callback);
        socketClient.addCommand(getInfoCommand);
    }

    public void checkAppRunning(final String id, final @NonNull ICommandCallback<Boolean> callback) {
        GetForegroundAppCommand appRunningCommand = new GetForegroundAppCommand(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String finalData) {
                // Only a case-insensitive match with id counts as running. Null and "NONE" both
                // give false, so even an id of "NONE" never gives true.
                if (finalData == null || finalData.equalsIgnoreCase("NONE") || !finalData.equalsIgnoreCase(id)) {
                    Logger.v(TAG, "App is not running with id = " + id);
                    callback.onSuccess(false);
                } else {
                    Logger.v(TAG, "App is running with id = " + id);
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                String msg = "Unknown error";
                // Guards the log against a null error; the error, null or not, is still forwarded.
                if (error != null) {
                    msg = error.getLocalizedMessage();
                }
                Logger.e(TAG, "Failed to verify running state of the app = " + id + " error = " + msg);
                callback.onFailure(error);
            }
        });
        socketClient.addCommand(appRunningCommand);
    }

    public void launch(@NonNull final ICommandCallback<Boolean> callback) {
        // Queues no launch; it only reports through callback whether appId is the foreground app.
        checkAppRunning(appId, callback);
    }

    public void launchRedirect(@NonNull final ICommandCallback<Boolean> callback) {
        // Same foreground check, against a fixed app id instead of appId.
        checkAppRunning("com.lgsmartplatform.redirect.clasptvlg", callback);
    }

    public void launchApp(final HashMap<String, String> params, @NonNull final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Invoking CommandLaunchApp ...");
        // Launches appId with params through the command client. launchWebApp below differs only
        // in its command type.
        LaunchAppCommand launchCmd = new LaunchAppCommand(appId, params, callback);
        socketClient.addCommand(launchCmd);
    }

    public void launchWebApp(final HashMap<String, String> params, @NonNull final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Invoking CommandLaunchWebApp ...");
        LaunchWebAppCommand launchCmd = new LaunchWebAppCommand(appId, params, callback);
        socketClient.addCommand(launchCmd);
    }

    public void launchAppStoreWithDelay(@NonNull final ICommandCallback<Boolean> callback) {

        // Chains three steps: open the store, poll until it is in the foreground, then wait before
        // reporting success. A failure in either of the first two steps goes straight to callback
        // and ends the chain.
        openAppStore(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean finalData) {
                pollForegroundAppStore(new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean finalData) {
                        // The wait is read from the config JSON path
                        // controllerInfo.postAppStoreLaunchWaitTimeInMilliseconds, with 4000 as
                        // the default argument. A value of 4000 means success arrives on the UI
                        // thread 4 s after the store is seen in front.
                        long launchDelay = JSONReader.getInteger(deviceConfig.mJson, "controllerInfo.postAppStoreLaunchWaitTimeInMilliseconds", 4000);
                        Logger.v(TAG, "Delaying success for time (msecs) = " + launchDelay);
                        AsyncManager.runOnUIDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Logger.v(TAG, "Calling launch app store success");
                                callback.onSuccess(finalData);
                            }
                        }, launchDelay);
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        callback.onFailure(error);
                    }
                });
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    public void pollInstallStatus(@NonNull final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Polling for app install success");
        // Delegates to the installer built in the constructor, which holds this device.
        appInstallPoller.poll(callback);
    }

    public void getMouseSocket(@NonNull final ICommandCallback<String> callback) {
        // The reply is the pointer socket path that sendKeyViaMouse rewrites into URIs; a null
        // reply is treated as failure there.
        GetPointerSocketCommand getPointerSocketCommand = new GetPointerSocketCommand(callback);
        socketClient.addCommand(getPointerSocketCommand);
    }

    @Override
    public void queryRunState(@NonNull final ICommandCallback<Boolean> callback) {
        // Reports through callback the answer of a WebOsAppAvailableCommand for appId.
        WebOsAppAvailableCommand command = new WebOsAppAvailableCommand(appId, callback);
        socketClient.addCommand(command);
    }

    /**
     * Converts
     * ws://192.168.0.1:3000
     * wss://192.168.0.1:3001
     * http://192.168.0.1:3001
     * to the requested scheme and port
     * @param url - socket URL reported by the device
     * @param scheme - ws or wss
     * @param port - Depending on ws vs wss
     * @return the rebuilt socket URI
     */
    private URI createSocketUri(@NonNull final String url, @NonNull final String scheme,
                                @NonNull final String port) {
        String finalUrl = url;

        if (url.contains(WSS_SCHEME) && WS_SCHEME.equals(scheme)) {
            finalUrl = url.replace(WSS_SCHEME, WS_SCHEME);
        } else if (!url.contains(WSS_SCHEME) && url.contains(WS_SCHEME) && WSS_SCHEME.equals(scheme)) {
            finalUrl = url.replace(WS_SCHEME, WSS_SCHEME);
        }

        // Swap any known port for the requested one
        finalUrl = finalUrl.replace(PORT_3001, port);
        // With port "3000", the first replace turns 3001 into 3000 and this one leaves it
        // unchanged, so either known port ends up as the requested one.
        finalUrl = finalUrl.replace(PORT_3000, port);

        // URLs without a known port get the requested port after the IP
        if (!finalUrl.contains(PORT_3000) && !finalUrl.contains(PORT_3001)) {
            // For example, a path with no port gains ":3000" after its IP when the insecure URI is
            // built.
            finalUrl = replaceIpInUrl(finalUrl, port);
        }

        Logger.v(TAG, "Built URL = " + finalUrl);
        return URI.create(finalUrl);
    }

    // http://192.168.0.1/ws/app/webOSMediaRemote --> http://192.168.0.1:3000/ws/app/webOSMediaRemote
    public static String replaceIpInUrl(String url, String port) {
        String ip = null;

        // Only the first match is used; a URL with no IPv4 address is returned unchanged.
        Pattern r = Pattern.compile(IP_PATTERN);
        Matcher m = r.matcher(url);

        if (m.find()) {

            ip = m.group();

            Logger.v(TAG, "Given URL = " + url + ", matched ip = " + ip);

            // Every occurrence of the matched address gains ":" and the port, so "<ip>/ws/app/..."
            // becomes "<ip>:3000/ws/app/..." for port 3000.
            url = url.replaceAll(ip, new StringBuilder()
                    .append(ip)
                    .append(":")
                    .append(port).toString());
        }

        Logger.v(TAG,"Final URL = " + url);

        return url;
    }

    private void pollForegroundAppStore(@NonNull ICommandCallback<Boolean> callback) {

        Logger.v(TAG, "Polling for app store in foreground");
        // Wraps a foreground check of the store on the shared client in retries: up to 45 retries,
        // a 30000 ms timeout and a delay multiplier of 1.
        AppStoreRunningCheck backgroundCommand = new AppStoreRunningCheck(socketClient);

        ExponentialRetriesCommand<Boolean> command = new ExponentialRetriesCommand<>(backgroundCommand);
        command.setRetryDelayMultiplier(1);
        command.setTimeout(30000L);
        command.setRetries(45);
        command.execute(callback);
    }

    private void sendKeyViaMouse(final String key, @Nullable final ICommandCallback<Boolean> callback) {
        getMouseSocket(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String finalData) {
                // A null path leaves nothing to connect to, so the key is reported as a
                // GENERIC_ERROR failure.
                if (finalData == null) {
                    Logger.v(TAG, "cmdSendKeyWithMouseController:cmdGetMouseSocket null socket");
                    if (callback != null) {
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Null mouse socket"));
                    }
                    return;
                }

                Logger.v(TAG, "Successfully got mouse socket path " + finalData);
                // Send the key over the device's mouse socket
                URI secureURI = createSocketUri(finalData, secureScheme, securePort);
                URI insecureUri = createSocketUri(finalData, insecureScheme, insecurePort);
                WebSocketKeySender sender = new WebSocketKeySender(secureURI, insecureUri);
                sender.setTrustManagers(TrustManagerProvider.INSTANCE.createTrustManagers());
                sender.setMetricsListener(authInfo);

                Logger.v(TAG, "Sending key=" + key);
                sender.sendKey(key, new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean finalData) {
                        Logger.v(TAG, "cmdSendKeyWithMouseController:sendKey onSuccess() " + finalData);
                        if (callback != null) {
                            callback.onSuccess(finalData);
                        }
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        Logger.v(TAG, "cmdSendKeyWithMouseController:sendKey onFailure()");
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
            }

            @Override
            public void onFailure(BelsarioError error) {
                // If the socket path cannot be fetched, the failure is passed on and no key is
                // sent.
                Logger.v(TAG, "cmdSendKeyWithMouseController:cmdGetMouseSocket onFailure()");
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

}
