/*
 * A Command that asks a device whether an app is installed. It sends an HTTP GET to the device's
 * control URL followed by "query/apps", and parses the XML reply with an AppIdXmlHandler built for
 * the requested appId. The callback receives the handler's appFound flag as a success value. A
 * missing argument or a failed request produces a BelsarioError.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncXMLHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class QueryAppCommand extends Command {

    private SsdpInstance device;
    private String appId;

    public QueryAppCommand(SsdpInstance device, String appId) {
        this.device = device;
        this.appId = appId;
    }

    @Override
    public void action(final ICommandCallback callback) {
        // Have device and appId?
        if (appId == null || device == null || device.controlUrl == null) {
            callback.onFailure(BelsarioError.newError("BAD_ARGS",
                    "ECP service or appId is null"));
            return;
        }

        final AppIdXmlHandler handler = new AppIdXmlHandler(appId);

        String url = device.controlUrl + "query/apps";
        Logger.v(LOG_TAG, "Querying for app url " + url);

        AsyncHttp.getInstance().get(url,
                new AsyncXMLHttpResponseHandler<AppIdXmlHandler>(handler) {

                    @Override
                    public void onSuccess (int statusCode, Header[] headers) {
                        Logger.d(LOG_TAG, "Success: app with id " + appId
                                + " installed? " + handler.appFound);

                        // A missing app is still reported as a success with false. Only a
                        // transport or HTTP failure reaches onFailure.
                        callback.onSuccess(handler.appFound);
                    }

                    @Override
                    public void onFailure (int statusCode, Header[] headers, Throwable error) {
                        Logger.w(LOG_TAG, "Failed query apps command");
                        // The status code and error are dropped, so every failure maps to the same
                        // GENERIC_ERROR.
                        callback.onFailure(BelsarioError.newError("GENERIC_ERROR",
                                "Unknown ECP error check if app is available"));
                    }

                });
    }

}
