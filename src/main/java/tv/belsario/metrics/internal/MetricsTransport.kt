/*
 * Sends one metrics event as an HTTP GET request. The event name and its property object are
 * wrapped in one JSON object, serialized, encoded as Base64 from UTF-8 bytes, URL-escaped and
 * appended as the data query parameter. encodeAndTransmitData is the entry point: encodeData
 * builds the URL, and transmit sends it and reports the outcome through the optional callback, as
 * true or as an error.
 */
package tv.belsario.metrics.internal

import android.util.Base64
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject
import tv.belsario.utils.Async.AsyncHttp
import tv.belsario.utils.Async.AsyncHttpResponseHandler
import tv.belsario.utils.Async.Header
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

internal class MetricsTransport {

    // ----------------------------------------------------------------------------
    // Constants
    // ----------------------------------------------------------------------------

    companion object {
        private const val LOG_TAG = "MetricsTransport"
    }

    // ----------------------------------------------------------------------------
    // Interface Methods
    // ----------------------------------------------------------------------------

    fun encodeAndTransmitData(
        event: String,
        properties: JSONObject,
        url: String,
        callback: ICommandCallback<Boolean>?
    ) {
        // encodeData returns null only when building the JSON fails, and in that case no request
        // is made and the callback is not called.
        val encodedURL = encodeData(event, properties, url)
        // Proceed only if encodedURL != null and not blank
        if (encodedURL?.isNotBlank() == true) {
            transmit(encodedURL, callback)
        }
    }

    // ----------------------------------------------------------------------------
    // Helpers Methods
    // ----------------------------------------------------------------------------

    private fun transmit(url: String, callback: ICommandCallback<Boolean>?) {
        Logger.d(LOG_TAG, "HTTP GET $url")

        // The request is asynchronous, so this method returns before either handler runs, and
        // neither handler looks at the status code or the response body.
        AsyncHttp.getInstance().get(url, object : AsyncHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?) {
                callback?.onSuccess(true)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {
                callback?.onFailure(BelsarioError.newError("Error transmitting metrics event"))
            }
        })
    }

    private fun encodeData(event: String, _properties: JSONObject, url: String): String? {
        Logger.v(LOG_TAG, String.format("Encoding event = %s and properties = %s", event, _properties))

        // Create the JSON object
        val outerJSON = JSONObject()
        try {
            // The properties object is nested whole, so the payload has the shape {"event": ...,
            // "properties": {...}}.
            outerJSON.put("event", event)
            outerJSON.put("properties", _properties)
        } catch (e: JSONException) {
            Logger.e(LOG_TAG, "Error creating metrics json data", e)
            return null
        }
        val data = outerJSON.toString()
        Logger.d(LOG_TAG, "Before encoding = $data,\t Sending to the url: = $url")

        // NO_WRAP keeps the output on one line so no newline lands in the URL. The standard
        // alphabet can still emit '+', '/' and '=', so the value is URL-escaped below.
        val result = Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        // For example, a Base64 value ending in '+=' is escaped to end in %2B%3D, giving
        // url?data=...%2B%3D.
        val encodedURL = String.format("%s?data=%s", url, URLEncoder.encode(result, "UTF-8"))
        Logger.d(LOG_TAG, "EncodedURL = $encodedURL")
        return encodedURL
    }
}
