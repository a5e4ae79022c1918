// Stand-in for the Taboola Android SDK (com.taboola:android-sdk), which no reachable registry serves:
// the image download handler: a plain HTTP GET of the url on the calling thread, answered
// through the callback.
package com.taboola.android.global_components.network.handlers;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TBLBlicassoHandler {

    public void getImage(String url, HttpManager.NetworkResponse callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                callback.onError(new HttpError(code, "HTTP " + code));
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            HttpResponse response = new HttpResponse();
            response.mCode = code;
            response.mMessageAsBytes = bytes.toByteArray();
            callback.onResponse(response);
        } catch (Exception e) {
            callback.onError(new HttpError(-1, String.valueOf(e.getMessage())));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
