/*
 * Sends one HTTP POST to start an app on a receiver and turns the reply into a callback result. A
 * status in the 200–299 range reports true; any other status, or a transport failure, reports a
 * generic error. The URL is built on each action from the base URL and app path. A null parameter
 * map is replaced, and each entry is logged before sending.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Command to launch a receiver app via DIAL protocol
 */
class DialLaunchCommand extends Command {

    private static final String LAUNCH_PATH_FORMAT = "%slaunch/%s";

    private String appPath;
    private String baseUrl;
    private Map<String, String> launchParams;

    public DialLaunchCommand(String appPath, String baseUrl, Map<String, String> launchParams) {
        this.appPath = appPath;
        this.baseUrl = baseUrl;
        this.launchParams = launchParams;
    }

    @Override
    public void action(final ICommandCallback callback) {

        // Build URL
        final String launchUrl =
                Uri.parse(baseUrl).buildUpon().appendEncodedPath(appPath).build().toString();
        // appendEncodedPath adds appPath as given, without escaping, so slashes in it become path
        // segments. For example, base "B/" with path "x/y" gives "B/x/y".
        LogHelper.log("Launching app with DIAL URL: ", launchUrl, LOG_TAG);

        // Build post params
        if (launchParams == null) {
            // The empty map is stored in the field, so a second action on the same command reuses
            // it and does not warn again.
            launchParams = new HashMap<String, String>();
            Logger.w(LOG_TAG, "Launch command params are empty");
        }
        for (Map.Entry<String, String> entry : launchParams.entrySet()) {
            Logger.v(LOG_TAG, String.format("Launching app with param: %s = %s", entry.getKey(), entry.getValue()));
        }
        AsyncHttp.getInstance().postText(launchUrl, launchParams, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                Logger.w(LOG_TAG, "DIAL launch failed with statusCode=" + statusCode);
                // The status, headers and body are not passed on; the caller always gets the same
                // code and message.
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Dial launch error"));
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] response) {
                // The status code is checked again inside onSuccess. For example, 201 succeeds
                // here, while 199 or 302 is reported as a failure.
                if(statusCode >= 200 && statusCode < 300) {
                    Logger.d(LOG_TAG, "DIAL launch succeeded with statusCode=" + statusCode);
                    callback.onSuccess(true);
                }
                else {
                    Logger.w(LOG_TAG, "DIAL launch failed (got success but status code > 300)");
                    callback.onFailure(
                            BelsarioError.newError("GENERIC_ERROR", "Dial launch error unknown"));
                }
            }
        });
    }
}
