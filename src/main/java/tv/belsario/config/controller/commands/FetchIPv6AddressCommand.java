/*
 * Requests a URL asynchronously and reports the client IPv6 address, which the server returns in a
 * response header rather than in the body. The only state is the URL given to the constructor.
 * action sends the GET, and the handler either passes the header value to the callback or reports
 * a failure.
 */
package tv.belsario.config.controller.commands;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class FetchIPv6AddressCommand extends Command<String> {
    private final String mURL;

    public FetchIPv6AddressCommand(String url) {
        this.mURL = url;
    }

    @Override
    public void action(ICommandCallback<String> callback) {
            AsyncHttp.getInstance().get(mURL, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] content) {
                    // The loop keeps running after a match, so this flag makes the first header
                    // whose name matches, ignoring case, the only one reported. It also decides
                    // whether the failure branch below runs.
                    boolean ipAddrFound = false;
                    if (headers != null) {
                        for (Header header : headers) {
                            if (!ipAddrFound && "X-Vzb-Client-Ip".equalsIgnoreCase(header.getName())) {
                                ipAddrFound = true;
                                String ipv6Address = header.getValue();
                                Logger.d(LOG_TAG, "onSuccess: found IPv6 address = " + ipv6Address);
                                callback.onSuccess(ipv6Address);
                            }
                        }
                    }
                    // Reached when headers are null or no header matches. A successful HTTP
                    // response without the header still ends in onFailure.
                    if (!ipAddrFound){
                        Logger.w(LOG_TAG, "IPv6 address is not available in headers, url = " + mURL);
                        callback.onFailure(BelsarioError.newError("Failed to fetch IPv6"));
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {

                    // The response body becomes the error text when present; otherwise the text is
                    // UNKNOWN.
                    String msg = "UNKNOWN";

                    if (content != null) {
                        msg = new String(content);
                    }

                    Logger.e(LOG_TAG, "IPv6 address fetch failed for url = " + mURL + " with error = " + msg, error);
                    callback.onFailure(BelsarioError.newError(msg));
                }
            });
    }
}
