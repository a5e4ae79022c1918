package tv.belsario.utils.Async;

import java.util.Map;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Asynchronous HTTP requests; each returns the running request and reports to its handler.
 */
public interface IHttpClient {

    Future<?> delete(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> get(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> getFast(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> post(String requestUrl, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> postJSON(String requestUrl, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> postText(String requestUrl, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> postXML(String requestUrl, String xmlRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> put(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> putJSON(String requestUrl, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> delete(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> get(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> getFast(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> post(String requestUrl, Map<String, String> requestHeaders, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> postJSON(String requestUrl, Map<String, String> requestHeaders, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> postText(String requestUrl, Map<String, String> requestHeaders, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> postXML(String requestUrl, Map<String, String> requestHeaders, String xmlRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> put(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> putJSON(String requestUrl, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler, boolean ignoreSSLCertificate);

    Future<?> putJSON(String requestUrl, Map<String, String> requestHeaders, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler);

    Future<?> putJSON(String requestUrl, Map<String, String> requestHeaders, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler, boolean ignoreSSLCertificate);

    Future<?> get(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler, boolean ignoreSSLCertificate);
}
