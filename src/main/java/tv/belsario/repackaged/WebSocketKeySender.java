/*
 * Sends named key presses over a WebSocket as short text messages, opening the connection lazily
 * on the first sendKey. Only one key and callback are pending at a time. sendKey stores them, then
 * connect sends at once, waits for a socket that is still opening, or opens a new one, and
 * onConnect completes the send. If the primary address fails before connecting, one retry goes to
 * the fallback address; a fallback that works becomes the new primary, and fallback retries stop
 * once any connection succeeds. Failures before a connection are reported to the metrics listener,
 * and errors reach the callback only while a key is pending.
 */
package tv.belsario.repackaged;

import java.net.URI;

import javax.net.ssl.TrustManager;

import tv.belsario.metrics.MetricsProperties;
import tv.belsario.utils.Async.AsyncWebSocket;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Delegator to open websocket connection and send keys
 */
public class WebSocketKeySender {

    public static final String TAG = "cg";

    private URI primaryUri;
    private URI fallbackUri;
    private URI currentUri;
    private AsyncWebSocket socket;

    /**
     * NONE means nothing is pending; completeSend and handleError both return early in that state,
     * so socket events with no pending key touch no callback.
     */
    private SendState sendState;
    private String pendingKey;
    private ICommandCallback<Boolean> callback;
    private MetricsPropertiesListener metricsListener;
    private boolean connected = false;
    private TrustManager trustManagers[];

    public enum SendState {
        SEND_KEY,
        NONE
    }

    private static final String KEY_ENTER = "ENTER";
    static final String KEY_DASH = "DASH";

    public WebSocketKeySender(URI primaryUri, URI fallbackUri) {
        this.primaryUri = primaryUri;
        this.fallbackUri = fallbackUri;
        this.currentUri = primaryUri;
    }

    /**
     * Reset the internal connection state
     */
    private void resetState() {
        sendState = SendState.NONE;
        callback = null;
    }

    private void reportFailure(String errorReason) {
        // If we were not connected try firing connection failure metrics
        if (metricsListener != null && !connected) {
            MetricsProperties metricsProperties = new MetricsProperties();
            // The label follows the current address's scheme, so it names the address that just
            // failed.
            String failureValue = (isSecureScheme()) ?
                    "WSS_CONNECTION_FAILURE" :
                    "WS_CONNECTION_FAILURE";
            metricsProperties.put(MetricsProperties.Key.FAILURE_VALUE,
                    failureValue);
            metricsProperties.put(MetricsProperties.Key.FAILURE_REASON, errorReason);
            metricsListener.onMetricsProperties(metricsProperties);
        }
    }

    private void completeSend() {
        if (sendState == SendState.NONE) {
            return;
        }

        if (sendState == SendState.SEND_KEY) {
            // Success is reported as soon as the message is handed to the socket; no reply is
            // awaited, since handleMessage only logs.
            sendMessage(pendingKey);

            if (callback != null) {
                Logger.v(TAG, "Calling success callback");
                callback.onSuccess(true);
            }

            resetState();
        }
    }

    private boolean tryFallbackUri() {
        // Compares references: after the switch below currentUri is the fallback itself, so a
        // second failure returns false instead of looping. Example: the primary fails, current
        // becomes the fallback and a new socket opens; the fallback fails, this returns false, and
        // the caller resets to primary and reports the error.
        if (fallbackUri != null && fallbackUri != currentUri) {
            Logger.v(TAG, "Retrying with fallback uri = " + fallbackUri);
            currentUri = fallbackUri;
            // Clearing the socket is required, otherwise connect would treat the old socket as
            // still opening and return.
            socket = null;
            connect();
            return true;
        }

        return false;
    }

    private void connect() {
        if (connected) {
            completeSend();
            return;
        }

        // A connection still opening sends the pending key from onConnect.
        if (socket != null) {
            return;
        }

        if (currentUri == null) {
            Logger.w(TAG, "currentUri is null, cannot connect to WebSocket");
            return;
        }

        Logger.v(TAG, "Connecting to WebSocket address = " + currentUri);

        socket = new AsyncWebSocket(currentUri,
                new AsyncWebSocket.Listener() {

                    @Override
                    public void onMessage(String message) {
                        Logger.v(TAG, "Websocket got message " + message);
                        handleMessage(message);
                    }

                    @Override
                    public void onMessage(byte[] data) {
                    }

                    @Override
                    public void onConnect() {
                        Logger.v(TAG, "Websocket connection success to " + currentUri);
                        connected = true;

                        // A working fallback is promoted to primary, so later reconnects after an
                        // error go to it first; clearing fallbackUri stops any fallback retry from
                        // then on.
                        if (currentUri == fallbackUri) {
                            primaryUri = fallbackUri;
                        }
                        fallbackUri = null;
                        completeSend();
                    }

                    @Override
                    public void onDisconnect(int code, String reason) {
                        Logger.v(TAG, "Websocket disconnection " +
                                currentUri + " code=" + code + " reason=" + reason);

                        String disconnectReason = (reason != null) ?
                                reason : "unknown disconnection";
                        reportFailure(disconnectReason);

                        // Attempt fallback connection, if it fails notify disconnect
                        if (!tryFallbackUri()) {
                            // Reset so the next sendKey opens a fresh socket to the primary
                            // address; fallbackUri is left as it is, so unless an earlier connect
                            // cleared it, it can be tried again on that attempt.
                            connected = false;
                            currentUri = primaryUri;
                            socket = null;
                            handleError(BelsarioError.newError("GENERIC_ERROR",
                                    "Websocket disconnected: " + disconnectReason));
                        }
                    }

                    @Override
                    public void onError(BelsarioError vzbError) {
                        Logger.v(TAG, "Websocket connection error = " +
                                vzbError.toString());
                        String errorReason = vzbError.getLocalizedMessage();
                        reportFailure(errorReason);
                        if (!tryFallbackUri()) {
                            connected = false;
                            currentUri = primaryUri;
                            socket = null;
                            handleError(vzbError);
                        }
                    }
                },
                null);
        // Trust managers are applied only for wss addresses and must be set before the send that
        // opens the socket.
        if (isSecureScheme()) {
            socket.setTrustManagers(trustManagers);
        }
        socket.connect();
    }

    private void handleMessage(String message) {
        Logger.v(TAG, "onWSMessage : " + message);
    }

    private boolean isSecureScheme() {
        String scheme = null;
        if (currentUri != null) {
            scheme = currentUri.getScheme();
        }
        return (scheme != null && scheme.equalsIgnoreCase("wss"));
    }

    public void sendMessage(String keyName) {
        // The payload is the lines type:button and name:<key> followed by an empty line.
        String message = "type:button\nname:" + keyName + "\n\n";

        // Without a socket the message is dropped but still logged as sent.
        if (socket != null) {
            socket.send(message);
        }
        Logger.v(TAG, "Sent message = " + message);
    }

    public void sendKey(String keyName, ICommandCallback<Boolean> callback) {
        // A pending callback is overwritten here and never gets a result.
        if (this.callback != null) {
            Logger.w(TAG, "Rewriting an existing command callback --- should not happen!");
        }

        this.sendState = SendState.SEND_KEY;
        this.callback = callback;
        this.pendingKey = keyName;

        connect();
    }

    public void setTrustManagers(TrustManager[] trustManagers) {
        this.trustManagers = trustManagers;
    }

    public void setMetricsListener(MetricsPropertiesListener listener) {
        metricsListener = listener;
    }

    public void sendEnterKey(ICommandCallback<Boolean> callback) {
        sendKey(KEY_ENTER, callback);
    }

    private void handleError(BelsarioError error) {
        // Errors with no pending key are ignored; otherwise the callback gets onFailure and the
        // pending state is cleared.
        if (sendState == SendState.NONE) {
            return;
        }

        if (callback != null) {
            callback.onFailure(error);
        }

        resetState();
    }
}
