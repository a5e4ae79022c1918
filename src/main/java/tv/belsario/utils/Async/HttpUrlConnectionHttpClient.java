package tv.belsario.utils.Async;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONObject;

import tv.belsario.utils.Logger;

public class HttpUrlConnectionHttpClient implements IHttpClient {

    private final static String LOG_TAG = "HttpUrlConnectionHttpClient";

    final static String DELETE = "DELETE";
    final static String GET = "GET";
    final static String HEAD = "HEAD";
    final static String OPTIONS = "OPTIONS";
    final static String PUT = "PUT";
    final static String POST = "POST";
    final static String TRACE = "TRACE";

    final static int DEFAULT_CONNECTION_TIMEOUT = 5000;
    final static int LONG_READ_TIMEOUT = 40000;
    final static int SHORT_READ_TIMEOUT = 5000;

    @Override
    public Future<?> delete(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return delete(requestUrl, null, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> get(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return get(requestUrl, null, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> getFast(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
            return getFast(requestUrl, null, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> post(String requestUrl, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return post(requestUrl, null, data, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> postJSON(String requestUrl, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return postJSON(requestUrl, null, jsonRequestBody, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> postText(String requestUrl, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return postText(requestUrl, null, data, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> postXML(String requestUrl, String xmlRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return postXML(requestUrl, null, xmlRequestBody, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> put(String requestUrl, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return put(requestUrl, null, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> putJSON(String requestUrl, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return putJSON(requestUrl, null, jsonRequestBody, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> delete(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return execute(requestUrl, DELETE, requestHeaders, null, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> get(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return execute(requestUrl, GET, requestHeaders, null, asyncHttpResponseHandler, LONG_READ_TIMEOUT);
    }

    @Override
    public Future<?> getFast(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return execute(requestUrl, GET, requestHeaders, null, asyncHttpResponseHandler, SHORT_READ_TIMEOUT);
    }

    @Override
    public Future<?> post(String requestUrl, Map<String, String> requestHeaders, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        Map<String, String> postRequestHeaders;
        if (requestHeaders != null) {
            postRequestHeaders = new HashMap<>(requestHeaders);
        } else {
            postRequestHeaders = new HashMap<>();
        }
        postRequestHeaders.put("Accept", "text/html,application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
        postRequestHeaders.put("Content-Type", "application/x-www-form-urlencoded");
        return execute(requestUrl, POST, postRequestHeaders, encodeRequestBody(data), asyncHttpResponseHandler);
    }

    @Override
    public Future<?> postJSON(String requestUrl, Map<String, String> requestHeaders, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        Map<String, String> postRequestHeaders;
        if (requestHeaders != null) {
            postRequestHeaders = new HashMap<>(requestHeaders);
        } else {
            postRequestHeaders = new HashMap<>();
        }
        postRequestHeaders.put("Content-Type", "application/json");
        return execute(requestUrl, POST, postRequestHeaders, encodeRequestBody(jsonRequestBody), asyncHttpResponseHandler);
    }

    @Override
    public Future<?> postText(String requestUrl, Map<String, String> requestHeaders, Map<String, String> data, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        Map<String, String> postRequestHeaders;
        if (requestHeaders != null) {
            postRequestHeaders = new HashMap<>(requestHeaders);
        } else {
            postRequestHeaders = new HashMap<>();
        }
        postRequestHeaders.put("Content-Type", "text/plain");
        return execute(requestUrl, POST, postRequestHeaders, encodeRequestBody(data), asyncHttpResponseHandler);
    }

    @Override
    public Future<?> postXML(String requestUrl, Map<String, String> requestHeaders, String xmlRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        Map<String, String> postRequestHeaders;
        if (requestHeaders != null) {
            postRequestHeaders = new HashMap<>(requestHeaders);
        } else {
            postRequestHeaders = new HashMap<>();
        }
        postRequestHeaders.put("Content-Type", "text/xml");
        return execute(requestUrl, POST, postRequestHeaders, xmlRequestBody, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> put(String requestUrl, Map<String, String> requestHeaders, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return execute(requestUrl, PUT, requestHeaders, null, asyncHttpResponseHandler);
    }

    @Override
    public Future<?> putJSON(String requestUrl, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler, boolean ignoreSSLCertificate) {
        return putJSON(requestUrl, null, jsonRequestBody, asyncHttpResponseHandler, ignoreSSLCertificate);
    }

    @Override
    public Future<?> putJSON(String requestUrl, Map<String, String> requestHeaders, JSONObject jsonRequestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        Map<String, String> postRequestHeaders;
        if (requestHeaders != null) {
            postRequestHeaders = new HashMap<>(requestHeaders);
        } else {
            postRequestHeaders = new HashMap<>();
        }
        postRequestHeaders.put("Content-Type", "application/json");
        return execute(requestUrl, PUT, postRequestHeaders, encodeRequestBody(jsonRequestBody), asyncHttpResponseHandler);
    }

    private Future<?> execute(String requestUrl, String requestHttpMethod, Map<String, String> requestHeaders, String requestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        return execute(requestUrl, requestHttpMethod, requestHeaders, requestBody, asyncHttpResponseHandler, LONG_READ_TIMEOUT, DEFAULT_CONNECTION_TIMEOUT);
    }

    private Future<?> execute(String requestUrl, String requestHttpMethod, Map<String, String> requestHeaders, String requestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler, int timeoutInMillisecond) {
        return execute(requestUrl, requestHttpMethod, requestHeaders, requestBody, asyncHttpResponseHandler, timeoutInMillisecond, DEFAULT_CONNECTION_TIMEOUT);
    }

    public Future<?> execute(String requestUrl, String requestHttpMethod, Map<String, String> requestHeaders, String requestBody, IAsyncHttpResponseHandler asyncHttpResponseHandler, int timeoutInMillisecond, int connnetionTimeOutInMillisecond) {
        return execute(requestUrl, requestHttpMethod, requestHeaders, requestBody, asyncHttpResponseHandler, timeoutInMillisecond, connnetionTimeOutInMillisecond, false);
    }

    private String encodeRequestBody(Map<String, String> keyValuePairs) {
        Uri uri = null;
        if (keyValuePairs != null) {
            Uri.Builder uriBuilder = new Uri.Builder();
            Set<Map.Entry<String, String>> entrySet = keyValuePairs.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            uri = uriBuilder.build();
        }
        return (uri != null) ? uri.getEncodedQuery() : null;
    }

    public Future<?> execute(final String requestUrl, final String requestHttpMethod, final Map<String, String> requestHeaders, final String requestBody, final IAsyncHttpResponseHandler asyncHttpResponseHandler, final int readTimeOutInMillisecond, final int connnetionTimeOutInMillisecond, final boolean ignoreSSLCertificate ) {
        return AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpURLConnection = null;
                int responseCode = -1;
                Header[] responseHeaders = null;
                int responseLength = -1;
                byte[] responseBody = null;
                Throwable exception = null;

                try {
                    URL url = new URL(requestUrl);
                    httpURLConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                    Boolean isHTTPS = false;
                    String protocol = url.getProtocol();
                    if (protocol != null) {
                        isHTTPS = protocol.equalsIgnoreCase("https");
                    }
                    if (isHTTPS && ignoreSSLCertificate) {
                        AsyncSSLManager.ignoreSSLCertificate(httpURLConnection);
                    }

                    // Sets the timeout for connecting and reading from the server

                    httpURLConnection.setConnectTimeout(connnetionTimeOutInMillisecond);
                    httpURLConnection.setReadTimeout(readTimeOutInMillisecond);
                    setRequestMethod(httpURLConnection, requestHttpMethod);
                    setRequestHeaders(httpURLConnection, requestHeaders);
                    setRequestBody(httpURLConnection, requestBody);
                    responseCode = httpURLConnection.getResponseCode();
                    responseHeaders = getResponseHeaders(httpURLConnection);
                    responseLength = httpURLConnection.getContentLength();
                    InputStream inputStream = getResponseBodyStream(httpURLConnection);
                    if (asyncHttpResponseHandler != null) {
                        responseBody = asyncHttpResponseHandler.processResponseBody(inputStream, responseLength);
                    }
                } catch (Exception e) {
                    exception = e;
                }
                finally {
                    // Closes the input stream if it's open

                    if (httpURLConnection != null) {
                        InputStream inputStream = null;
                        try {
                            inputStream = getResponseBodyStream(httpURLConnection);
                        } catch (IOException ioe) {
                            Logger.w(LOG_TAG, ioe.getLocalizedMessage());
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ioe) {
                                Logger.w(LOG_TAG, ioe.getLocalizedMessage());
                            }
                        }
                    }
                }

                logRequest(requestUrl, requestHttpMethod, requestHeaders, requestBody, responseCode, responseHeaders, responseLength, responseBody, exception);
                handleResponse(responseCode, responseHeaders, responseBody, exception, asyncHttpResponseHandler);
            }
        });
    }

    private String encodeRequestBody(JSONObject jsonObject) {
        String encoded = null;
        if (jsonObject != null) {
            encoded = jsonObject.toString();
        }
        return encoded;
    }


    @Override
    public Future<?> putJSON(String requestUrl,
                             Map<String, String> requestHeaders,
                             JSONObject jsonRequestBody,
                             IAsyncHttpResponseHandler asyncHttpResponseHandler,
                             boolean ignoreSSLCertificate) {
        Map<String, String> postRequestHeaders;
        if (requestHeaders != null) {
            postRequestHeaders = new HashMap<>(requestHeaders);
        } else {
            postRequestHeaders = new HashMap<>();
        }
        postRequestHeaders.put("Content-Type", "application/json");
        return execute(requestUrl, PUT, postRequestHeaders, encodeRequestBody(jsonRequestBody), asyncHttpResponseHandler, LONG_READ_TIMEOUT, DEFAULT_CONNECTION_TIMEOUT, ignoreSSLCertificate);
    }


    @Override
    public Future<?> get(String requestUrl,
                         Map<String, String> requestHeaders,
                         IAsyncHttpResponseHandler asyncHttpResponseHandler,
                         boolean ignoreSSLCertificate) {
        return execute(requestUrl, GET, requestHeaders, null, asyncHttpResponseHandler, LONG_READ_TIMEOUT, DEFAULT_CONNECTION_TIMEOUT, ignoreSSLCertificate);
    }


    private InputStream getResponseBodyStream(HttpURLConnection httpURLConnection) throws IOException {
        int responseCode = httpURLConnection.getResponseCode();
        InputStream inputStream = responseCode < 300 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
        return inputStream;
    }

    private Header[] getResponseHeaders(HttpURLConnection httpURLConnection) {
        Header[] responseHeaders = null;
        List<Header> responseHeadersList = null;
        Map<String, List<String>> responseHeaderFields = httpURLConnection.getHeaderFields();
        if (responseHeaderFields != null) {
            responseHeadersList = new ArrayList<>();
        }
        if (responseHeaderFields != null) {
            for (Map.Entry<String, List<String>> headerField : responseHeaderFields.entrySet()) {
                if ((headerField != null) && (headerField.getKey() != null)) {
                    responseHeadersList.add(new Header(headerField.getKey(), headerField.getValue()));
                }
            }
        }
        if (responseHeadersList != null) {
            responseHeaders = responseHeadersList.toArray(new Header[responseHeadersList.size()]);
        }
        return responseHeaders;
    }

    private void handleResponse(final int responseCode, final Header[] responseHeaders, final byte[] responseBody, final Throwable exception, final IAsyncHttpResponseHandler asyncHttpResponseHandler) {
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run() {
                if (asyncHttpResponseHandler != null) {
                    if (exception == null && responseCode < 300) {
                        asyncHttpResponseHandler.sendSuccessMessage(responseCode, responseHeaders, responseBody);
                    } else {
                        asyncHttpResponseHandler.sendFailureMessage(responseCode, responseHeaders, responseBody, exception);
                    }
                }
            }
        });
    }

    private void logRequest(String requestUrl, String requestMethod, Map<String, String> requestHeaders, String requestBody, int responseCode, Header[] responseHeaders, int responseLength, byte[] responseBody, Throwable exception) {
        String stringData = null;
        try {
            stringData = new String(responseBody, "UTF-8");
        } catch (Exception ignored) {
        }
        String exceptionMessage = (exception != null) ? exception.getMessage() : null;
        ArrayList<Header> responseHeadersList = (responseHeaders != null) ? new ArrayList<>(Arrays.asList(responseHeaders)) : null;
        StringBuilder logMessage;
        logMessage = new StringBuilder();
        logMessage.append("-----------------------------------------").append("\n");
        logMessage.append("Request URL:      ").append(requestUrl).append("\n");
        logMessage.append("Request Method:   ").append(requestMethod).append("\n");
        logMessage.append("Request Headers:  ").append(requestHeaders).append("\n");
        logMessage.append("Request Body:     ").append(requestBody).append("\n");
        logMessage.append("Response Code:    ").append(responseCode).append("\n");
        logMessage.append("Response Headers: ").append(responseHeadersList).append("\n");
        logMessage.append("Response Length:  ").append(responseLength).append("\n");
        logMessage.append("Response:         ").append(stringData).append("\n");
        logMessage.append("Exception:        ").append(exceptionMessage).append("\n");
        Logger.v(LOG_TAG, logMessage.toString());
    }

    private void setRequestBody(HttpURLConnection httpURLConnection, String requestBody) throws IOException {
        if (requestBody != null) {
            byte[] data = requestBody.getBytes("UTF-8");
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(data);
            outputStream.close();
        }
    }

    private void setRequestHeaders(HttpURLConnection httpURLConnection, Map<String, String> requestHeaders) {
        if (requestHeaders != null) {
            Set<Map.Entry<String, String>> entrySet = requestHeaders.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    private void setRequestMethod(HttpURLConnection httpURLConnection, String requestMethod) throws ProtocolException {
        httpURLConnection.setRequestMethod(requestMethod);
        if (POST.equals(requestMethod) || PUT.equals(requestMethod)) {
            httpURLConnection.setDoOutput(true);
        }
    }

}
