/*
 * Fetches a configuration document with an asynchronous HTTP GET and passes its body to the
 * command callback as a string. The constructor fixes the URL and the optional original host.
 * createHeaders builds the request headers, and action sends the request and turns the success or
 * failure response into a callback call.
 */
package tv.belsario.config.controller.commands;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class FetchConfigCommand extends Command<String> {

	private static final String LOG_TAG = "FetchConfigCommand";

	private final String mURL;
	private final String mOriginalHost;

	public FetchConfigCommand(String url, String originalHost) {
		mURL = url;
		mOriginalHost = originalHost;
	}

	/**
	 * The version header is always sent. The original-host header is added only when the host is
	 * non-null and non-empty, so an empty string acts the same as no host.
	 */
	private Map<String, String> createHeaders() {
		Map<String, String> headers = new HashMap<>();
		headers.put("Belsario-Version", "1.0.0");
		if (mOriginalHost != null && !mOriginalHost.isEmpty()) {
			headers.put("Belsario-Original-Host", mOriginalHost);
			Logger.d(LOG_TAG, "Adding Belsario-Original-Host header: " + mOriginalHost);
		}
		return headers;
	}

	@Override
	public void action(final ICommandCallback<String> callback) {

		Logger.d(LOG_TAG, "fetch url = " + mURL);
		Map<String, String> headers = createHeaders();

		AsyncHttp.getInstance().get(mURL, headers, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				// Decodes the body with the platform default charset. The status code and headers
				// are not checked, so any response routed here counts as success.
				String response = new String(content);
				Logger.d(LOG_TAG, "JSON Response " + response);
				callback.onSuccess(response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,
								  Throwable error) {

				// Status codes 400 through 499 map to HTTP_4XX_ERROR. Any other code, such as 500
				// or 0, stays GENERIC_ERROR.
				String errorString = "GENERIC_ERROR";
				if (statusCode>=400 && statusCode<500)
					errorString = "HTTP_4XX_ERROR";

				// A null body falls back to "unknown", so the log line and the error message
				// always have text.
				String response = "unknown";
				if (content != null) {
					response = new String(content);
				}
				Logger.d(LOG_TAG, "Config fetch failed for url= "+mURL+" with error="+response.toString()+
						"and status code="+statusCode);

				callback.onFailure(BelsarioError.newError(errorString, response));

			}
		});
	}
}
