/*
 * Drives a web app on a device through its MSF HTTP and WebSocket endpoints, all built from the
 * device's sid as base URL. Launch requests go as commands through one WebSocket client on the
 * "tv.belsario.control" channel. Run-state checks are HTTP GETs on the app's applications URL or
 * the webapplication URL, and the app store is launched by an HTTP PUT. queryAppState is the
 * single place that maps an HTTP reply to RUNNING, STOPPED or NOT_AVAILABLE, and the public checks
 * differ in which of those states they count as running. App store installation is delegated to an
 * AppStoreInstaller built with this client.
 */
package tv.belsario.repackaged;

import java.net.URI;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.IHttpClient;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * MsfAppClient handles interactions with a MSF App from a client. It knows how to launch
 * the app, check on its status, and connect to its WebSocket to get state and send
 * commands.
 */
public class MsfAppClient implements AppClient {

    public static final String LOG_TAG = "y7";

    private SamsungSsdpInstance samsungDevice;
    /**
     * Single WebSocket client to the control channel; every launch and sendCommand call queues
     * onto it.
     */
    private WebSocketCommandClient wsClient;
    private AppStoreInstaller appStoreInstaller;
    /**
     * App name inserted into the applications URL and passed to the launch commands; getAppId
     * returns it too.
     */
    public String appUrl;

    public MsfAppClient(String appUrl, SamsungSsdpInstance device) {
        // Both fields are assigned before the control URI is built, because getControlUri reads
        // samsungDevice.sid. A null device or sid makes construction throw NullPointerException.
        this.appUrl = appUrl;
        this.samsungDevice = device;

        // Create a controlUri as the uri of the tv.belsario.control MSF channel
        URI controlUri = getControlUri();

        // Create a single client for the device's app
        wsClient = new WebSocketCommandClient(controlUri, null);

        // Create App Store Installer
        appStoreInstaller = new AppStoreInstaller(this);
    }

    private String getBaseUrl() {
        // The sid serves as the HTTP base, and a trailing slash is added when missing: a sid
        // ending in "v2" yields "v2/", while one already ending in "/" is unchanged.
        String baseUrl = samsungDevice.sid;
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        return baseUrl;
    }

    private String getWsBaseUrl() {
        String baseUrl = samsungDevice.sid.replaceFirst("http://", "ws://");
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        return baseUrl;
    }

    private URI getControlUri() {
        // URI.create throws IllegalArgumentException for a malformed result, and that exception
        // surfaces from the constructor.
        return URI.create(getWsBaseUrl() + "channels/tv.belsario.control");
    }

    private String getAppUrl(String appName) {
        // appName is appended unescaped; an appUrl of "X" gives the base followed by
        // "applications/X/".
        return getBaseUrl() + "applications/" + appName + "/";
    }

    private String getWebAppUrl() {
        return getBaseUrl() + "webapplication/";
    }

    /**
     * Gets the underlying appStoreID associated with the app
     *
     * @return the appID
     */
    @Override
    public String getAppId() {
        // Returns appUrl exactly as given to the constructor.
        return this.appUrl;
    }

    // ------------------------------------------------------------------------
    // Public APIs
    // ------------------------------------------------------------------------

    public void ensureAppStore(ICommandCallback<Boolean> callback) {
        // Polling is done entirely by the AppStoreInstaller built in the constructor.
        this.appStoreInstaller.poll(callback);
    }

    public void launchAppStore(ICommandCallback<Boolean> callback) {
        Logger.v(LOG_TAG, "In cmdLaunchAppStore. URL = " + getAppUrl(appUrl));

        LaunchAppStoreCommand launchAppStoreCommand = new LaunchAppStoreCommand(getAppUrl(appUrl));
        // The retry count is set on the command before execute, so it applies to this PUT.
        launchAppStoreCommand.setRetries(3);
        launchAppStoreCommand.execute(callback);
    }

    public void launchApp(HashMap<String, String> contentData, ICommandCallback<Boolean> callback) {
        Logger.v(LOG_TAG, "Invoking CommandLaunchApp ...");
        LaunchWebAppCommand cmdLaunchApp = new LaunchWebAppCommand(appUrl, contentData, callback);
        // Queued on the shared WebSocket client rather than sent over HTTP; the callback travels
        // inside the command, so its result comes from that command.
        wsClient.addCommand(cmdLaunchApp);
    }

    public void launchWebApp(HashMap<String, String> contentData, ICommandCallback<Boolean> callback) {
        Logger.v(LOG_TAG, "Invoking CommandLaunchWebApp ...");
        // Same as launchApp, but with WebAppLaunchCommand.
        WebAppLaunchCommand cmdLaunchApp = new WebAppLaunchCommand(appUrl, contentData, callback);
        wsClient.addCommand(cmdLaunchApp);
    }

    public void sendCommand(WebSocketCommand command) {
        wsClient.addCommand(command);
    }

    public void setMetricsReporter(MetricsPropertiesListener metricsReporter) {
        wsClient.setMetricsReporter(metricsReporter);
    }

    public void checkAppRunning(ICommandCallback<Boolean> callback) {
        this.queryAppState(getAppUrl(appUrl), new ICommandCallback<AppState>() {
            @Override
            public void onSuccess(AppState response) {
                // Only RUNNING counts, so STOPPED and NOT_AVAILABLE both give false; an HTTP or
                // parse failure is passed on as onFailure.
                boolean appOnTV = (AppState.RUNNING == response);
                callback.onSuccess(appOnTV);
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    public void checkWebAppRunning(ICommandCallback<Boolean> callback) {
        // Same mapping as checkAppRunning, against the webapplication URL.
        this.queryAppState(getWebAppUrl(), new ICommandCallback<AppState>() {
            @Override
            public void onSuccess(AppState response) {
                boolean appOnTV = (AppState.RUNNING == response);
                callback.onSuccess(appOnTV);
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void queryRunState(ICommandCallback<Boolean> callback) {
        queryAppState(getAppUrl(appUrl), new ICommandCallback<AppState>() {
            @Override
            public void onSuccess(AppState state) {
                // Only NOT_AVAILABLE counts as not running
                boolean isRunning = (AppState.NOT_AVAILABLE == state ? false : true);
                // Unlike checkAppRunning, a STOPPED app gives true here: a reply with running true
                // and visible false counts as running. Only a missing running key or a 404 gives
                // false.
                callback.onSuccess(isRunning);
            }

            @Override
            public void onFailure(BelsarioError error) {
                callback.onFailure(error);
            }
        });
    }

    private void queryAppState(final String url, final ICommandCallback<AppState> callback) {
        IHttpClient httpClient = AsyncHttp.getInstance();
        // For a JSON reply with a running key, the state is RUNNING only when running and visible
        // are both true. optBoolean reads an absent visible key as false, so running true without
        // visible gives STOPPED.
        httpClient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String respString = new String(responseBody);
                Logger.v(LOG_TAG, "Got response for GET on URL =" + url + " resp=" + respString);

                try {
                    JSONObject json = new JSONObject(respString);

                    if (json.has("running")) {
                        Logger.v(LOG_TAG, "Found key=running in response");
                        boolean running = json.optBoolean("running");
                        boolean visible = json.optBoolean("visible");
                        if (running && visible) {
                            Logger.v(LOG_TAG, "Found running=true in response");
                            callback.onSuccess(AppState.RUNNING);
                        } else {
                            Logger.v(LOG_TAG, "Found running=false in response");
                            callback.onSuccess(AppState.STOPPED);
                        }
                    } else {
                        // A JSON reply lacking running is treated like an unknown app,
                        // NOT_AVAILABLE, rather than as an error.
                        Logger.e(LOG_TAG, "Got unexpected app state response from mVideoURL=" + url + " json= " + json.toString());
                        callback.onSuccess(AppState.NOT_AVAILABLE);
                    }
                } catch (Exception e) {
                    // A body that does not parse as a JSON object becomes a GENERIC_ERROR failure.
                    Logger.v(LOG_TAG, "Got JSON error in parsing response=" + respString);
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Error parsing MSF app state JSON response"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Logger.v(LOG_TAG, "Got onFailure from async http");

                // A 404 means the device does not know the app and is reported as a successful
                // NOT_AVAILABLE. Every other HTTP failure is an error, with a default message when
                // no Throwable is given.
                if (statusCode == 404) {
                    Logger.v(LOG_TAG, "Returning app not available");
                    callback.onSuccess(AppState.NOT_AVAILABLE);
                } else {
                    String errorMessage = error != null ? error.getLocalizedMessage() : "Unknown MSF error getting app install state";
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", errorMessage));
                }
            }
        });
    }

    // ------------------------------------------------------------------------
    // Classes - LaunchAppStore command
    // ------------------------------------------------------------------------

    public class LaunchAppStoreCommand extends Command<Boolean> {

        /**
         * Full applications URL of the app, as built by getAppUrl.
         */
        String appStoreUrl;

        public LaunchAppStoreCommand(String appStoreUrl) {
            this.appStoreUrl = appStoreUrl;
        }

        @Override
        public void action(final ICommandCallback<Boolean> callback) {

            IHttpClient httpClient = AsyncHttp.getInstance();
            // Success depends on the reply text, not only on the HTTP status.
            httpClient.put(appStoreUrl, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String respString = new String(responseBody);
                    Logger.v(LOG_TAG, "Got response for PUT on URL = " + appStoreUrl + " response = " + respString);

                    JSONObject json = null;

                    try {
                        // A reply that is not a JSON object leaves json null and falls to the
                        // plain-text check below instead of failing.
                        json = new JSONObject(respString);
                    } catch (JSONException e) {
                        Logger.v(LOG_TAG, "Unable to coerce response to JSONObject");
                    }

                    try {
                        if (json == null) {
                            // Non-JSON reply: treat any "true" in the body as launched
                            boolean launched = respString.toLowerCase().contains("true") ? true : false;
                            Logger.v(LOG_TAG, "App Store launched: " + launched);
                            // For example, a body "Launched: TRUE" counts as launched because the
                            // text is lower-cased first, while an empty body gives false.
                            callback.onSuccess(launched);
                        } else {
                            boolean launched = false;
                            // A JSON reply without an ok key reports false rather than an error;
                            // with one, only a value equal to "true", ignoring case, counts as
                            // launched.
                            if (json.has("ok")) {
                                Logger.v(LOG_TAG, "Found key=ok in response");

                                String okVal = json.getString("ok");
                                if (okVal.equalsIgnoreCase("true")) {
                                    Logger.v(LOG_TAG, "App Store launched: ok=true in response");
                                    launched = true;
                                } else {
                                    Logger.v(LOG_TAG, "App Store launched: ok=false in response");
                                    launched = false;
                                }
                            }
                            callback.onSuccess(launched);
                        }
                    } catch (Exception e) {
                        // An exception while reading ok becomes a GENERIC_ERROR failure.
                        Logger.v(LOG_TAG, "Got JSON error in parsing response=" + respString);
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Error parsing MSF launch app store JSON response"));
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Logger.v(LOG_TAG, "Got failure on LaunchAppStore command");
                    // Any HTTP failure, a 404 included, fails the launch; unlike queryAppState,
                    // nothing is mapped to NOT_AVAILABLE here.
                    String errorMessage = error != null ? error.getLocalizedMessage() : "Unknown MSF error launching app store";
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", errorMessage));
                }
            });

        }

    }
}
