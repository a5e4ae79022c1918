/*
 * Builds request URLs for the config service and runs network commands that fetch the app config,
 * the applet config, the external IPv4 address and the IPv6 address, each reporting through an
 * ICommandCallback. Most URLs start from getBaseURL, which reads the public static urlMode and
 * proxyConfigServiceHost, so changing those affects the next URL built. The main config fetch
 * parses its response with ConfigResponseParser and hands the result to ConfigManager. The applet,
 * IPv4 and IPv6 fetches write into this class's static ConfigDB returned by getConfigDB. The
 * config and IPv6 fetches wrap their command in ExponentialRetriesCommand with a delegate that
 * stops retrying on HTTP_4XX_ERROR.
 */
package tv.belsario.config.controller;

import android.util.Pair;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.URLMode;
import tv.belsario.config.api.applet.AppletConfig;
import tv.belsario.config.api.applet.AppletResponseParser;
import tv.belsario.config.controller.commands.FetchAppletConfigCommand;
import tv.belsario.config.controller.commands.FetchConfigCommand;
import tv.belsario.config.controller.commands.FetchExternalIPAddressCommand;
import tv.belsario.config.controller.commands.FetchIPv6AddressCommand;
import tv.belsario.utils.Command;
import tv.belsario.utils.ExponentialRetriesCommand;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * ConfigFetcher fetches the SDK configuration for the configured appId and
 * related network details (applet config, external IPv4 address and IPv6
 * address), storing the results in ConfigDB.
 * <p>
 * USAGE :-  Invoke fetch (ICommandCallback callback)
 * 
 */

public class ConfigFetcher {

    private static final String LOG_TAG = ConfigFetcher.class.getSimpleName();

    

    /**
     * Shared by the static methods here; it is not the ConfigDB that fetch(callback) hands to
     * ConfigManager, because the parser builds its own.
     */
    private static ConfigDB configDB = new ConfigDB();

    
    ////////////////////////////////////////////////////////////////////////////
    ///  PUBLIC
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Fetches the config asynchronously and calls the callback upon
     * success/failure
     * @param callback callback notified whether the config was fetched and parsed
     */
    public static void fetch( final ICommandCallback<Boolean> callback ) {

        // The device type comes from IDUtils, so setMyDeviceType must have been called first;
        // otherwise getDeviceTypePath maps the null type to unknown/unknown. The pair's second
        // value is the original host, and it is non-null only when a proxy host replaced it.
        Pair configUrlAndHostPair = buildConfigUrl(IDUtils.getMyDeviceType());
        final String url = (String) configUrlAndHostPair.first;
        final String finalHost = (String) configUrlAndHostPair.second;
        Logger.v(LOG_TAG, "fetch url = " + url);

        // Each single attempt times out after 8 seconds; the wrapper below adds retries and the
        // 120 second limit chained after setRetries.
        Command command = new FetchConfigCommand(url, finalHost);
        command.setTimeout(8000L);
        command = new ExponentialRetriesCommand(command);

        // Up to 7 retries; a 4xx error is treated as final, while a null error code or any other
        // code is retried.
        command.setRetries(7, new Command.ICommandRetryDelegate() {

            @Override
            public boolean shouldRetry (BelsarioError error) {

                Logger.d(LOG_TAG, "shouldRetry received error=" + error);

                String err = error.getError();
                if (err == null) {
                    return true;
                }
                else if (err.equals("HTTP_4XX_ERROR")) {
                    return false;
                }
                else{
                    return true;
                }
            }
        })

        .setTimeout(120000L);

        command.execute(new ICommandCallback<String>() {

            @Override
            public void onSuccess(String configResponseString) {

                // Any exception from parsing is caught and reported through onFailure with its
                // message. This includes the RuntimeException the parser throws for an error
                // response with code 100 and a JSONException for a missing key.
                try {
                    Logger.d(LOG_TAG, "Config fetch successful");
                    ConfigResponseParser parser = new ConfigResponseParser();
                    // The parser fills its own new ConfigDB; it becomes the config manager's, under the app id it was fetched for.
                    ConfigDB fetched = parser.parse(configResponseString);
                    fetched.setAppId(ConfigManager.getInstance().getAppID());
                    ConfigManager.getInstance().setConfig(fetched);

                    callback.onSuccess( true );
                }

                catch (Exception e) {

                    Logger.e(LOG_TAG,
                            "Failed parsing JSON response with a " +
                                    "recoverable exception. Getting into " +
                                    "recovery mode.");

                    callback.onFailure(BelsarioError.newError(e.getMessage()));
                }

            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(
                        LOG_TAG,
                        "Config fetch failed for url= "
                                + url
                                + " with error="
                                + (error != null ? error.getMessage() :
                                "UNKNOWN"));

                callback.onFailure(error);
            }

        });

    }

    /**
     * Read by getBaseURL on every call; PROXY_HOST together with a non-empty
     * proxyConfigServiceHost swaps the host of the base URL.
     */
    public static URLMode urlMode = URLMode.PRODUCTION;

    public static String proxyConfigServiceHost = null;


    /**
     * Loads test data into this class's static ConfigDB instead of running a command; it does not
     * call setConfig on ConfigManager as fetch(callback) does.
     */
    public static void fetch() {
        configDB.loadTestConfig();
    }

    ////////////////////////////////////////////////////////////////////////////
    ///  PUBLIC HELPERS
    ///////////////////////////////////////////////////////////////////////////

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static ConfigDB getConfigDB() {
        return configDB;
    }

    public static Pair<String, String> buildConfigUrl(String deviceType) {
        // example: {baseUrl}/apps/{appId}/screen/sony_android_tv?seed=1444220535006&remote_device_id={deviceId}

        String urlToFormat;
        Pair<String, String> baseURLHostPair = getBaseURL();

        // The seed is the current time in milliseconds, so two calls build different URLs. With
        // appId a1, device type firetv and device id d1, the path becomes
        // baseUrl/apps/a1/screen/firetv?seed=millis&remote_device_id=d1.
        urlToFormat = String.format("%s/apps/%s/%s?seed=%d&remote_device_id" +
                        "=%s",
                baseURLHostPair.first,
                ConfigManager.getInstance().getAppID(),
                getDeviceTypePath(deviceType),
                Calendar.getInstance().getTimeInMillis(),
                ConfigManager.getInstance().getDeviceID());

        return new Pair(urlToFormat, baseURLHostPair.second);
    }

    private static String buildIPV4AddressUrl(){
        Pair<String, String> baseURLHostPair = getBaseURL();
        // Shares the proxy handling of getBaseURL, but the host value is dropped, so the IPv4
        // command receives only the URL.
        return (baseURLHostPair.first + "/ip");
    }

    private static String buildIPv6AddressUrl() {
        String urlToFormat;
        // Uses a separate IPv6 base URL from ConfigConstants rather than getBaseURL, so urlMode
        // and the proxy host have no effect here; the millisecond seed makes each URL differ.
        urlToFormat = String.format("%s?seed=%d",
                ConfigConstants.getBaseURLForIPv6(),
                Calendar.getInstance().getTimeInMillis());
        return urlToFormat;
    }

    private static String buildAppletConfigURL() {
        String urlToFormat = null;
        Pair<String, String> urlToUse = getBaseURL();

        urlToFormat = String.format("%s/apps/%s/applet/firetv",
                urlToUse.first,
                ConfigManager.getInstance().getAppID());

        return urlToFormat;
    }

    public static void fetchAppletConfig(final ICommandCallback<AppletConfig> callback) {

        final String url = buildAppletConfigURL();
        Logger.d(LOG_TAG, "Fetching applet config with url = " + url);

        // Unlike fetch(callback), no retry delegate is passed here; retries are set to 60 and the
        // timeout to 60 seconds.
        Command<String> command = (Command<String>) new FetchAppletConfigCommand(url)
                .setRetries(60).setTimeout(60000L);

        command.execute(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String responseString) {
                Logger.d(LOG_TAG, "Applet config fetch succeeded!");

                AppletResponseParser parser = new AppletResponseParser();
                AppletConfig appletConfig = parser.parse(responseString);
                // The config is stored in the shared ConfigDB before the callback runs, so the
                // callback already finds it there.
                getConfigDB().setAppletConfig(appletConfig);
                callback.onSuccess(appletConfig);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(LOG_TAG, "Applet config fetch failed for url = " + url + "with error = "
                        + (error != null ? error.getMessage() : "UNKNOWN"));

                callback.onFailure(error);
            }
        });
    }

    public static void fetchExternalIPV4Address(final ICommandCallback<Boolean> callback) {

        final String url = buildIPV4AddressUrl();
        Logger.d(LOG_TAG, "Fetching External IP config with url = " + url);
        // Uses the same 60 retries and 60 second timeout as the applet fetch, with no retry
        // delegate.
        Command command = new FetchExternalIPAddressCommand(url)
                .setRetries(60)
                .setTimeout(60000L);

        command.execute(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String ipAddressString) {
                Logger.d(LOG_TAG, "External IP Address fetched: " + ipAddressString);

                // The raw response string is stored as is in this class's ConfigDB; the address
                // ConfigResponseParser reads from the config response goes into the parser's own
                // ConfigDB instead.
                getConfigDB().setExternalIPV4Address(ipAddressString);
                callback.onSuccess( true );
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(LOG_TAG, "External IP Address fetch failed for url = " + url + "with error = "
                        + (error != null ? error.getMessage() : "UNKNOWN"));

                callback.onFailure(error);
            }
        });
    }

    public static void fetchIPv6Address(final ICommandCallback<String> callback) {

        final String url = buildIPv6AddressUrl();
        Logger.v(LOG_TAG, "Fetching IPv6 url = " + url);

        // Each attempt gets 8 seconds, with at most 2 retries and 20 seconds overall, so a failing
        // IPv6 lookup gives up much sooner than the config fetch.
        Command command = new FetchIPv6AddressCommand(url);
        command.setTimeout(8000L);
        command = new ExponentialRetriesCommand(command);

        command.setRetries(2, new Command.ICommandRetryDelegate() {

            @Override
            public boolean shouldRetry (BelsarioError error) {
                Logger.d(LOG_TAG, "shouldRetry received error = " + error);
                // This follows the same rule as fetch(callback): only HTTP_4XX_ERROR stops
                // retrying, and a null error code compares unequal and is retried.
                return ( !("HTTP_4XX_ERROR".equals(error.getError())) );
            }
        })

        .setTimeout(20000L);

        command.execute(new ICommandCallback<String>() {
            @Override
            public void onSuccess(String ipv6Address) {
                getConfigDB().setIPv6Address(ipv6Address);
                callback.onSuccess(ipv6Address);
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(LOG_TAG, "IPv6 fetch failed for url = " + url + " with error = "
                        + (error != null ? error.getMessage() : "UNKNOWN"));

                callback.onFailure(error);
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////
    ///  PRIVATE
    ///////////////////////////////////////////////////////////////////////////

    private static Pair<String, String> getBaseURL() {
        String baseURL = ConfigConstants.getBaseURLForConfig(urlMode);
        String finalHost = null;

        // This branch runs only in PROXY_HOST mode with a non-empty proxy host; every other case
        // returns the configured base URL with a null host.
        if (urlMode == URLMode.PROXY_HOST && proxyConfigServiceHost != null && !proxyConfigServiceHost.isEmpty()) {
            try {
                URL parsedUrl = new URL(baseURL);
                finalHost = parsedUrl.getHost();
                // String.replace swaps every occurrence of the host text. Example: a base URL with
                // host cfghost and proxy host proxyhost gives the same URL with proxyhost in place
                // of cfghost, and the pair keeps cfghost as its host.
                baseURL = baseURL.replace(finalHost, proxyConfigServiceHost);
                Logger.d(LOG_TAG, "Using proxy host: " + proxyConfigServiceHost + " instead of original host: " + finalHost);
            } catch (MalformedURLException e) {
                // If the URL cannot be parsed, the base URL stays unchanged and the host stays
                // null.
                Logger.e(LOG_TAG, "Failed to parse base URL", e);
            }
        }
        return new Pair(baseURL, finalHost);
    }


    private static String getDeviceTypePath(String deviceType) {
        String deviceTypePath = "unknown/unknown";
        // Any other device type falls through to "unknown/unknown".
        if ("firetv".equals(deviceType)) {
            deviceTypePath = "screen/firetv";
        }
        // The three checks are independent, but the values are distinct, so at most one assignment
        // runs.
        if ("android_tv".equals(deviceType)) {
            deviceTypePath = "screen/sony_android_tv";
        }
        if ("android".equals(deviceType)) {
            deviceTypePath = "remote/android";
        }
        return deviceTypePath;
    }   
}
