package tv.belsario.config.controller.commands;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Asks the config service for this device's external IPv4 address; the response body is the
 * address.
 */
public class FetchExternalIPAddressCommand extends Command<String> {

    private static final String LOG_TAG = "FetchExternalIPAddressCommand";

    private final String mURL;

    public FetchExternalIPAddressCommand(String url) {
        mURL = url;
    }

    @Override
    public void action(final ICommandCallback<String> callback) {
        AsyncHttp.getInstance().get(mURL, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] content) {
                String ipAddress = (content != null) ? new String(content).trim() : "";
                if (ipAddress.isEmpty()) {
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Empty external IP address"));
                } else {
                    callback.onSuccess(ipAddress);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
                String response = (content != null) ? new String(content) : "unknown";
                Logger.d(LOG_TAG, "External IP fetch failed for url = " + mURL + " with status code = " + statusCode);
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", response));
            }
        });
    }
}
