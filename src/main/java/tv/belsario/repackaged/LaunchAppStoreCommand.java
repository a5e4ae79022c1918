/*
 * A Command that launches the app store on a media receiver by POSTing to its ECP launch endpoint
 * with the given content id. Its callback gets true for a 2xx reply, and a GENERIC_ERROR failure
 * for any other status or a transport error.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Command to launch the app store on a media receiver via ECP
 */
public class LaunchAppStoreCommand extends Command {

    private String contentId;
    private String baseUrl;

    public LaunchAppStoreCommand(String contentId, String baseUrl) {

        this.contentId = contentId;
        // baseUrl has the path appended directly, so it must end with a slash.
        this.baseUrl = baseUrl;
    }

    @Override
    public void action(final ICommandCallback callback) {

        // POST to the ECP launch url
        //
        String url = baseUrl + "launch/11?contentID=" + contentId;

        // contentId is concatenated without URL encoding.
        Logger.v(LOG_TAG, "Launching Appstore " + url);

        AsyncHttp.getInstance().post(url, null,  new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Only 200 to 299 counts as success. For example, a 204 reply yields true, while a
                // 302 that reaches this handler is reported as a failure.
                if (statusCode >= 200 && statusCode < 300) {
                  Logger.d(LOG_TAG, "Launching Appstore success");
                  callback.onSuccess(true);
                } else {
                  Logger.w(LOG_TAG, "Failed launching appstore (got success but status > 300)");
                  callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "ECP error launching app store"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
              Logger.w(LOG_TAG, "Failed launching appstore");
              // The status code and the throwable are not passed on, so every failure here looks
              // alike to the callback.
              callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Unknown ECP error launching app store"));
            }
        });
    }
}
