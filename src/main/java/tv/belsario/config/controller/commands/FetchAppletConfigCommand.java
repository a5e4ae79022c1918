package tv.belsario.config.controller.commands;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Fetches the applet config by URL and hands the raw response body to the callback as a string.
 */
public class FetchAppletConfigCommand extends Command<String> {

    private static final String LOG_TAG = "FetchAppletConfigCommand";

    private final String mURL;

    public FetchAppletConfigCommand(String url) {
        mURL = url;
    }

    @Override
    public void action(final ICommandCallback<String> callback) {
        AsyncHttp.getInstance().get(mURL, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] content) {
                callback.onSuccess(content != null ? new String(content) : "");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
                String response = (content != null) ? new String(content) : "unknown";
                Logger.d(LOG_TAG, "Applet config fetch failed for url = " + mURL + " with status code = " + statusCode);
                callback.onFailure(BelsarioError.newError((statusCode >= 400 && statusCode < 500) ? "HTTP_4XX_ERROR" : "GENERIC_ERROR", response));
            }
        });
    }
}
