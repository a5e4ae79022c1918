/*
 * Drives one app on one DIAL device over HTTP: it launches and closes the app, queries its state,
 * opens its store page, and polls until the app becomes available. State queries go through
 * AppAvailabilityCommand, which writes appState, storeUrl and lastUpdateMillis. The check methods
 * then answer from those fields, not from the command's own result, so every check is a refresh
 * followed by a cached read. The cached state is used when the last refresh is at most two seconds
 * old. Results arrive through ICommandCallback, and the install poller hands its final outcome to
 * the UI thread.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import android.os.Handler;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Async.AsyncXMLHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ExponentialRetriesCommand;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 *
 * Represents a connection to an individual DIAL app
 */
public class DialAppController {
    public static final String TAG = "t2";

    /**
     * Supplies controlUrl, which is the base for the launch, close and state-query URLs.
     */
    private SsdpInstance deviceInfo;

    public String appName;              // Used to identify the app on the server
    /**
     * Last state the device reported. It is INVALID at construction, while a state query is in
     * flight, and after a 404 reply.
     */
    private AppState appState;
    /**
     * Set only when the device reports the app as INSTALLABLE. It is cleared at the start of every
     * state query.
     */
    private String storeUrl;

    /**
     * Wall-clock time of the last successful state refresh; -1 until the first one and while a
     * refresh has reset the state, so the cache reads stale then.
     */
    private long lastUpdateMillis;
    private final long cacheWindowMs = 2 * 1000; // 2 seconds

    private final int maxRetries = 3;

    /**
     * Starts with no known state and a timestamp of -1, so the first cache-respecting check or
     * store launch always queries the device.
     */
    public DialAppController(String appName, SsdpInstance deviceInfo) {
        this.appName = appName;
        this.deviceInfo = deviceInfo;
        appState = AppState.INVALID;
        storeUrl = null;
        lastUpdateMillis = -1;
    }

    /**
     * Adds a trailing slash only when one is missing, so the app name is appended as its own path
     * segment. A URL ending in "apps" becomes "apps/", and one ending in "apps/" is kept as is.
     */
    private String buildBaseUrl() {
        String baseUrl = deviceInfo.controlUrl;
        if (!baseUrl.endsWith("/"))
            baseUrl += "/";
        return baseUrl;
    }

    private void recordUpdateTime() {
        Logger.v(TAG, "AppState updated");
        lastUpdateMillis = System.currentTimeMillis();
    }

    /**
     * Returns true only for RUNNING or STOPPED, so an INSTALLABLE or INVALID app counts as
     * unavailable. It never contacts the device and calls back synchronously.
     */
    public void reportCachedAvailability(ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "cmdIsAppAvailable FROM CACHE invoked");
        boolean avail = (appState == AppState.RUNNING || appState == AppState.STOPPED);
        callback.onSuccess(avail);
    }

    /**
     * Same cached read as above, but true only for RUNNING. STOPPED, INSTALLABLE and INVALID all
     * give false.
     */
    public void reportCachedRunning(ICommandCallback<Boolean> callback) {
        callback.onSuccess(appState == AppState.RUNNING);
    }

    /**
     * Example: a refresh at 10000 ms read at 11500 ms gives a difference of 1500, which is fresh.
     * Read at 12001 ms it gives 2001, which is stale. With lastUpdateMillis at -1 the difference
     * is the current time plus one, far beyond the window, so the cache always reads stale.
     */
    private boolean isCacheFresh() {
        return System.currentTimeMillis() - lastUpdateMillis <= cacheWindowMs;
    }

    public AppLaunchCommand createLaunchCommand(Map<String, String> appStartVars, Handler handler) {
        return new AppLaunchCommand(appStartVars, handler, this);
    }

    /**
     * Launch the DIAL app with optional parameters
     * @param appStartVars Optional parameters to pass to the receiver
     *
     */
    public void launchApp(Map<String, String> appStartVars, int retries, int timeout, final ICommandCallback<Boolean> callback) {
        // Passes the raw controlUrl, without the trailing-slash step of buildBaseUrl. The caller's
        // timeout and retries are set on the command before it runs.
        Logger.v(TAG, "cmdLaunchApp invoked");
        Command cmdLaunch = new DialLaunchCommand(appName, deviceInfo.controlUrl, appStartVars);
        cmdLaunch.setTimeout(timeout).setRetries(retries);
        cmdLaunch.execute(callback);
    }

    /**
     * Determine whether the associated app is currently running.
     * The state is queried from the device when forced or when the cached state is stale;
     * otherwise the cached state is reported.
     */
    public void checkAppRunningOrRefresh(boolean forceServerCall, final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "cmdIsAppRunning invoked");
        // A forced call or a stale cache starts a state query with retries set to 3. The query's
        // Boolean result is ignored and the answer is read from the appState it just wrote. So a
        // 404, stored as INVALID, yields false rather than an error.
        if (forceServerCall || !isCacheFresh()) {
            int retries = 3;
            new AppAvailabilityCommand().setRetries(retries).execute(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    reportCachedRunning(callback);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    callback.onFailure(error);
                }
            });
        } else {
            reportCachedRunning(callback);
        }

    }

    public void checkAppRunning(ICommandCallback<Boolean> callback) {
        checkAppRunningOrRefresh(false, callback);
    }

    /**
     *
     * @param appStartVars Optional parameters to pass to the receiver
     * @param maxAttempts 1 or less launches without verification. Greater than 1 takes ExponentialRetriesCommand path.
     */
    public void launchAppWithVerification(Map<String, String> appStartVars, int maxAttempts, final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "cmdLaunchAppWithVerification invoked (maxAttempts=" + maxAttempts + ")");
        // With one attempt or fewer, no verifying command is built. The plain launch path is taken
        // instead, with 20 retries and a 60-second timeout.
        if (maxAttempts <= 1) {
            Logger.w(TAG, "launching app without verification");
            launchAppDefault(appStartVars, callback);
        } else {
            // The no-argument Handler constructor binds to the calling thread's Looper. This
            // branch therefore has to be called from a thread that has one, such as the main
            // thread.
            AppLaunchCommand launchCommand = createLaunchCommand(appStartVars, new Handler());

            ExponentialRetriesCommand<Boolean> cmdRetries = new ExponentialRetriesCommand<>(launchCommand);
            // The launch command is wrapped so it is retried up to maxAttempts times. The wrapper
            // gets a 60-second timeout and a retry delay multiplier of 0.
            cmdRetries.setRetryDelayMultiplier(0);
            cmdRetries.setRetries(maxAttempts);
            cmdRetries.setTimeout(60 * 1000);
            cmdRetries.execute(callback);
        }
    }

    /**
     * Launch the DIAL app with optional parameters
     * @param appStartVars Optional parameters to pass to the receiver
     *
     */
    public void launchAppDefault(Map<String, String> appStartVars, final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "cmdLaunchApp invoked");
        // Fixed values for the unverified path: 20 retries and a 60000 ms timeout.
        int retries = 20;
        launchApp(appStartVars, retries, 60 * 1000, callback);
    }

    /**
     * Close the app and invoke the appropriate callback
     */
    public void closeApp(final ICommandCallback<Boolean> callback) {
        // The close request targets the base URL from buildBaseUrl + appName + "/run".
        String url = buildBaseUrl() + appName + "/run";

        // Sends an HTTP DELETE to the base URL plus appName plus "/run". A non-200 status that
        // still reaches onSuccess yields false, not an error. Only the failure callback produces a
        // BelsarioError, carrying the throwable's message or "unknown".
        AsyncHttp.getInstance().delete(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (statusCode == 200) {
                    Logger.d(TAG, "DIAL launch succeeded");
                    callback.onSuccess(true);
                } else {
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Logger.d(TAG, "DIAL launch failed");
                String msg = "unknown";
                if (error != null) {
                    msg = error.getLocalizedMessage();
                }
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Dial command close app error: " + msg));
            }
        });
    }

    public void isAppAvailable(ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "cmdIsAppAvailable invoked");
        // Always bypasses the cache, so every call costs a device round trip.
        checkAppAvailableOrRefresh(true, callback);
    }

    public void checkAppAvailableOrRefresh(boolean forceServerCall, final ICommandCallback<Boolean> callback) {
        if (forceServerCall || !isCacheFresh()) {
            int retries = 3;
            new AppAvailabilityCommand().setRetries(retries).execute(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    reportCachedAvailability(callback);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    callback.onFailure(error);
                }
            });

        } else {
            reportCachedAvailability(callback);
        }
    }

    /**
     * Queries the DIAL device for the app's state and updates the cached state.
     */
    public class AppAvailabilityCommand extends Command<Boolean> {
        @Override
        public void action(final ICommandCallback<Boolean> callback) {
            // Parses the device's XML reply against this app name. Its nameMatched, installState
            // and installUrl fields are read in onSuccess below.
            final InstallStateXmlHandler xmlHandler = new InstallStateXmlHandler(appName);
            String url = buildBaseUrl() + appName;

            // set state to invalid before an attempt to see if the appName exists
            // if valid, this is reset to the reported state in onSuccess
            setAppState(AppState.INVALID);
            // The timestamp is cleared as well, so the cache reads stale until a reply arrives. A
            // concurrent check then queries the device instead of answering from the INVALID just
            // written.
            lastUpdateMillis = -1;
            setStoreUrl(null);

            Logger.d(LOG_TAG, "Checking for availability of app with name " + appName);
            Logger.v(LOG_TAG, "DIAL URL = " + url);

            AsyncHttp.getInstance().get(url, new AsyncXMLHttpResponseHandler<InstallStateXmlHandler>(xmlHandler) {
                @Override
                public void onSuccess(int statusCode, Header[] headers) {
                    // A 200 whose XML did not name this app fails, as does any other success
                    // status. The INVALID branch still records the update time, so for the next
                    // two seconds cached checks return false without querying again.
                    if (statusCode == 200 && xmlHandler.nameMatched) {
                        Logger.v(AppAvailabilityCommand.this.LOG_TAG, "App with DIAL name " + appName + " found in state " + xmlHandler.installState.toString());
                        AppState installState = xmlHandler.installState;
                        if (installState == AppState.INVALID) {
                            setAppState(AppState.INVALID);
                            recordUpdateTime();
                            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Invalid state"));
                       } else if (installState == AppState.RUNNING || installState == AppState.STOPPED) {
                            setAppState(installState);
                            recordUpdateTime();
                            callback.onSuccess(true);
                        } else if (installState == AppState.INSTALLABLE) {
                            setAppState(installState);
                            // Only this branch stores the install URL that
                            // launchAppStoreIfInstallable requires.
                            setStoreUrl(xmlHandler.installUrl);
                            recordUpdateTime();
                            callback.onSuccess(true);
                        }
                    } else {
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Unknown HTTP success code: " + statusCode));
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error) {
                    // A 404 means the device does not know the app. It is stored as INVALID with a
                    // fresh timestamp and reported as a successful query, so callers see false
                    // from the cached read instead of an error.
                    if (404 == statusCode) {
                        Logger.v(AppAvailabilityCommand.this.LOG_TAG, "cmdIsAppRunning returned 404 app not installed");
                        // report cached result
                        setAppState(AppState.INVALID);
                        recordUpdateTime();
                        callback.onSuccess(true);
                    } else {
                        // Unknown statusCode
                        String errorString = "" + statusCode + " e" + (error == null ? "null" : error.toString());
                        // Any other status is reported with the status code and the throwable's
                        // text, or "null" when no throwable is given.
                        LogHelper.log("cmdIsAppAvailable failed with statuscode=", errorString, AppAvailabilityCommand.this.LOG_TAG);
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR", errorString));
                    }
                }
            });
        }
    }

    public void launchAppStore(final ICommandCallback<Boolean> callback) {
        // Unlike the other checks there is no force flag. A fresh cache goes straight to the
        // installability test without a query.
        if (!isCacheFresh()) {
            int retries = 3;
            new AppAvailabilityCommand().setRetries(retries).execute(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    launchAppStoreIfInstallable(callback);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    callback.onFailure(error);
                }
            });
        } else {
            Logger.v(TAG, "cmdLaunchAppStore - responding from cache");
            launchAppStoreIfInstallable(callback);
        }
    }

    public void launchAppStoreIfInstallable(final ICommandCallback<Boolean> callback) {
        // Needs both the INSTALLABLE state and a store URL. Otherwise it fails with "Invalid DIAL
        // state" and sends no request.
        if (appState == AppState.INSTALLABLE && storeUrl != null) {
            int retries = 3;
            new AppStoreLauncher().setRetries(retries).execute(callback);
        } else {
            Logger.v(TAG, "Launch app store called when app is in invalid state = " + appState.toString());
            callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Invalid DIAL state"));
        }
    }

    public class AppStoreLauncher extends Command<Boolean> {


        @Override
        public void action(final ICommandCallback<Boolean> callback) {

            Logger.d(LOG_TAG, "Launch app store page for app " + appName);
            Logger.v(LOG_TAG, "App store URL = " + storeUrl);
            // A plain GET on the stored URL. Status 200 gives true, and any other status reaching
            // onSuccess gives false.
            AsyncHttp.getInstance().get(storeUrl, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if (statusCode == 200) {
                        callback.onSuccess(true);
                    } else {
                        callback.onSuccess(false);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    String msg = "Unknown DIAL Launch app error";
                    if (error != null) {
                        msg = error.getLocalizedMessage();
                    }
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", msg));
                }
            });

        }

    }

    public void pollAppInstalled(final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "cmdPollAppInstalled invoked");

        // Each poll gets its own Timer, which the poller cancels when it finishes. The first tick
        // runs at once and later ones every 1000 ms at a fixed rate. A tick does not wait for the
        // previous tick's request to complete.
        Timer pollTimer = new Timer();
        pollTimer.scheduleAtFixedRate(new AppInstallPoller(pollTimer, callback), 0, 1000);
    }

    /**
     * One instance per pollAppInstalled call. It ends by cancelling its timer and reporting once
     * on the UI thread, with either success or a timeout.
     */
    public final class AppInstallPoller extends TimerTask {

        ICommandCallback<Boolean> resultCallback;
        Timer pollTimer;

        /**
         * At one tick per second, 180 gives roughly three minutes before the timeout fires.
         */
        private int maxPollCount = 180;
        private int pollCount = 0;
        /**
         * Set by whichever of the success or timeout paths wins compareAndSet first. The callback
         * therefore runs once, even if replies from overlapping ticks arrive together.
         */
        private final AtomicBoolean finished = new AtomicBoolean(false);

        public AppInstallPoller(Timer pollTimer,  ICommandCallback<Boolean> resultCallback) {
            this.resultCallback = resultCallback;
            this.pollTimer = pollTimer;
        }

        @Override
        public void run() {
            // Forces a device query on every tick. Here data is true only for RUNNING or STOPPED,
            // so an INSTALLABLE app keeps the polling going.
            checkAppAvailableOrRefresh(true, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    if (data && finished.compareAndSet(false, true)) {
                        // cancel polling
                        pollTimer.cancel();

                        // Report callback on UI thread
                        AsyncManager.runOnUI(new Runnable() {
                            @Override
                            public void run() {
                                resultCallback.onSuccess(true);
                            }
                        });
                    } else {
                        handlePollTick();
                    }
                }

                @Override
                public void onFailure(BelsarioError belsarioError) {
                    handlePollTick();
                }
            });
        }

        private void handlePollTick() {
            pollCount++;
            // pollCount counts replies that were false or failed, not timer ticks. The timeout
            // fires on the 181st such reply, and after that finished blocks both outcomes.
            if (pollCount > maxPollCount && finished.compareAndSet(false, true)) {
                // timeout
                // cancel polling
                pollTimer.cancel();
                AsyncManager.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        resultCallback.onFailure(BelsarioError.newError("EXCEEDED_TIMEOUT", "Timed out polling for DIAL installed app availability"));
                    }});
            } else {
                // Continue polling
                Logger.d(TAG, "Polling for app with id = " + appName + "; retry = " + pollCount + " prev call failed");
            }
        }

    }

    private void setAppState(AppState state) {
        appState = state;
    }

    private void setStoreUrl(String url) {
        storeUrl = url;
    }

}
