/*
 * Launches an app on a device by POSTing the given params to the device's launch URL. The outcome
 * is reported through the command callback: true for a 2xx status, and a GENERIC_ERROR failure for
 * any other status or for a transport failure.
 */
package tv.belsario.repackaged;

import java.util.Map;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Command that launches an app by posting to the device's launch URL.
 */
public class RokuLaunchAppCommand extends Command {

    private static final String LAUNCH_URL_FORMAT =
            "%slaunch/%s";

    private String appId;
    private String baseUrl;
    private Map<String, String> params;

    public RokuLaunchAppCommand(String appId, String baseUrl,
            Map<String, String> params) {
        this.appId = appId;
        this.baseUrl = baseUrl;
        this.params = params;
    }

    @Override
    public void action(final ICommandCallback callback) {

        // baseUrl and appId are joined as plain strings, so baseUrl must end with a slash; for
        // example "B/" and "12" give "B/launch/12".
        String launchAppUrl =
                baseUrl + "launch/" + appId;

        Logger.d(LOG_TAG, "launchAppUrl =" + launchAppUrl);

        // The POST is asynchronous, so action returns before either handler runs; the final
        // callback parameter is used later from inside the handler.
        AsyncHttp.getInstance().post(launchAppUrl, params,
                new AsyncHttpResponseHandler() {


                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                        // onSuccess can still carry a status outside 200–299. Such a status is
                        // reported with the same error that onFailure uses.
                        if (statusCode >= 200 && statusCode < 300) {
                            // Successful launch!
                            Logger.d(LOG_TAG, "Success launching app");
                            callback.onSuccess(true);
                        } else {
                            Logger.w(LOG_TAG,
                                    "Failed launching app (got success but status > 300)");
                            callback.onFailure(BelsarioError.newError(
                                    "GENERIC_ERROR",
                                    "ECP error launching app"));
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Logger.w(LOG_TAG, "Failed launching app");
                        callback.onFailure(BelsarioError.newError(
                                "GENERIC_ERROR",
                                "ECP error launching app"));
                    }
                });

    }
}
