package tv.belsario.utils.Async;

import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.Logger;

/**
 * A WebSocket client (over OkHttp) that reports its events to one {@link Listener}.
 */
public class AsyncWebSocket {

    private static final String LOG_TAG = "AsyncWebSocket";
    private static final int NORMAL_CLOSURE = 1000;

    public interface Listener {
        void onConnect();

        void onMessage(String message);

        void onMessage(byte[] data);

        void onDisconnect(int code, String reason);

        void onError(BelsarioError error);
    }

    private final URI uri;
    private final Listener listener;
    private final List<Header> extraHeaders;
    private TrustManager[] trustManagers;
    private WebSocket webSocket;

    public AsyncWebSocket(URI uri, Listener listener, List<Header> extraHeaders) {
        this.uri = uri;
        this.listener = listener;
        this.extraHeaders = extraHeaders;
    }

    public void setTrustManagers(TrustManager[] trustManagers) {
        this.trustManagers = trustManagers;
    }

    public synchronized void connect() {
        if (webSocket != null) {
            return;
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (trustManagers != null) {
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    try {
                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, trustManagers, new SecureRandom());
                        clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManager);
                    } catch (GeneralSecurityException e) {
                        Logger.w(LOG_TAG, "Could not use the given trust managers: " + e.getMessage());
                    }
                    break;
                }
            }
        }
        Request.Builder requestBuilder = new Request.Builder().url(uri.toString());
        if (extraHeaders != null) {
            for (Header header : extraHeaders) {
                for (String value : header.getValues()) {
                    requestBuilder.addHeader(header.getName(), value);
                }
            }
        }
        webSocket = clientBuilder.build().newWebSocket(requestBuilder.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                listener.onConnect();
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                listener.onMessage(text);
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                listener.onMessage(bytes.toByteArray());
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                clear(socket);
                listener.onDisconnect(code, reason);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                clear(socket);
                listener.onError(BelsarioError.newError("WEB_SOCKET_ERROR", t.getMessage()));
            }
        });
    }

    private synchronized void clear(WebSocket socket) {
        if (webSocket == socket) {
            webSocket = null;
        }
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.close(NORMAL_CLOSURE, null);
        }
    }

    public synchronized void send(String message) {
        if (webSocket != null) {
            webSocket.send(message);
        }
    }

    public synchronized void send(byte[] data) {
        if (webSocket != null) {
            webSocket.send(ByteString.of(data));
        }
    }
}
