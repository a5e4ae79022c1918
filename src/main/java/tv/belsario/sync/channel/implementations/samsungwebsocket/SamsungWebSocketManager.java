/*
 * Runs one WebSocket connection to a URL taken from SamsungWebSocketOptions and uses a small JSON
 * protocol over it. Outgoing data is wrapped in an emit envelope addressed to broadcast under the
 * say event. Incoming text frames are accepted only when their event is say, and their data object
 * is passed to the IMessageReceiver. connect creates an AsyncWebSocket through doConnect, and that
 * socket's callbacks update isConnectionOpen, isDisconnectInvokedExplicitly and a pending
 * reconnect, which together decide what is reported to the IStatusCallback. send fails with No
 * connection until onConnect has run for the current socket.
 */
package tv.belsario.sync.channel.implementations.samsungwebsocket;

import android.text.TextUtils;

import java.net.URI;

import org.json.JSONObject;

import tv.belsario.sync.logging.LogActionTag;
import tv.belsario.utils.Async.AsyncWebSocket;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SamsungWebSocketManager implements AsyncWebSocket.Listener {

    private static final String LOG_TAG = "SamsungWebSocketManager";

    /**
     * The current socket. It is replaced on each doConnect and set to null by disconnect.
     */
    private AsyncWebSocket client;
    private URI wsURI;
    /**
     * Set on each connect and used for the success and disconnection reports made from socket
     * callbacks.
     */
    private IStatusCallback statusCallback;
    private final IMessageReceiver messageReceiver;

    /**
     * True only between onConnect and the next disconnect, onDisconnect or onError; both send and
     * connect test it.
     */
    private boolean isConnectionOpen;
    /**
     * Set just before this class closes a socket itself, so that onError skips the disconnection
     * report. doConnect, onConnect, onDisconnect and onError reset it to false.
     */
    private boolean isDisconnectInvokedExplicitly;
    // Bumped for each new client so callbacks from an earlier socket are ignored
    private int connectionGeneration;

    public interface WebSocketDisconnectionCallback {
        void onWebSocketDisconnection();
    }

    // Runs once after an explicit disconnect completes, used to reconnect
    private WebSocketDisconnectionCallback webSocketDisconnectionCallback;

    /**
     * Options are valid only when non-null with a non-empty URL; URI.create checks the URL's
     * syntax separately.
     */
    private boolean areOptionsValid(SamsungWebSocketOptions options) {
        if (options == null) { return false; }
        return !TextUtils.isEmpty(options.getWsURL());
    }

    /**
     * When the options are invalid or the URL does not parse, wsURI stays null. Every later
     * connect then reports a wsUri is null failure instead of opening a socket.
     */
    public SamsungWebSocketManager(SamsungWebSocketOptions options, IMessageReceiver messageReceiver) {
        this.messageReceiver = messageReceiver;
        if (areOptionsValid(options)) {
            try {
                this.wsURI = URI.create(options.getWsURL());
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Exception while parsing wsUrl " + options.getWsURL(), e);
            }
        } else {
            Logger.e(LOG_TAG, "Invalid Options");
        }
    }

    /**
     * Resets the connection flags, clears any pending reconnect and starts a new socket. Each
     * listener captures the generation number it was created with. For example, the first call
     * uses generation 1 and a reconnect uses 2, so a late onDisconnect from the first socket
     * compares 1 with 2 and is ignored.
     */
    private void doConnect() {
        log(LogActionTag.ActionSocketConnect.toString(), getPrintableState(), Logger.TYPE.INFO);
        isConnectionOpen = false;
        isDisconnectInvokedExplicitly = false;
        webSocketDisconnectionCallback = null;
        final int generation = ++connectionGeneration;
        client = new AsyncWebSocket(wsURI, new AsyncWebSocket.Listener() {
            @Override
            public void onConnect() {
                if (generation == connectionGeneration) { SamsungWebSocketManager.this.onConnect(); }
            }

            @Override
            public void onMessage(String data) {
                if (generation == connectionGeneration) { SamsungWebSocketManager.this.onMessage(data); }
            }

            @Override
            public void onMessage(byte[] data) {
                if (generation == connectionGeneration) { SamsungWebSocketManager.this.onMessage(data); }
            }

            @Override
            public void onDisconnect(int code, String reason) {
                if (generation == connectionGeneration) { SamsungWebSocketManager.this.onDisconnect(code, reason); }
            }

            @Override
            public void onError(BelsarioError error) {
                if (generation == connectionGeneration) { SamsungWebSocketManager.this.onError(error); }
            }
        }, null);
        client.connect();
    }

    /**
     * Summarises the flags for the log lines written at each connection step.
     */
    private String getPrintableState() {
        return "State {is client available = " + (client != null) +
                ", isConnectionOpen = " + isConnectionOpen +
                ", isDisconnectInvokedExplicitly = " + isDisconnectInvokedExplicitly +
                ", is webSocketDisconnectionCallback available = " + (webSocketDisconnectionCallback != null) +
                "}";
    }

    /**
     * Stores the callback for later status reports. Exceptions while closing or creating a socket
     * are reported through the given callback as a connection failure.
     */
    public void connect(IStatusCallback callback) {
        this.statusCallback = callback;
        if (wsURI != null) {
            try {
                // An open socket is closed first, and the reconnect waits for onError or
                // onDisconnect to run the stored callback.
                if (client != null && isConnectionOpen) {
                    log(LogActionTag.ActionSocketDisconnect.toString(), "safe disconnect before connecting, " + getPrintableState(), Logger.TYPE.INFO);
                    // The old socket's close events still carry the current generation, because
                    // doConnect has not run yet. They therefore reach onDisconnect or onError and
                    // trigger this callback.
                    webSocketDisconnectionCallback = new WebSocketDisconnectionCallback() {
                        @Override
                        public void onWebSocketDisconnection() {
                            doConnect();
                        }
                    };
                    isDisconnectInvokedExplicitly = true;
                    this.client.disconnect();
                } else {
                    // A socket that exists but is not open is closed without waiting. doConnect
                    // then bumps the generation, so any callbacks from the old socket are dropped.
                    if (client != null) {
                        isDisconnectInvokedExplicitly = true;
                        this.client.disconnect();
                    }
                    doConnect();
                }
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Exception while creating and connecting to the client", e);
                if (callback != null) {
                    callback.onConnectionFailure(BelsarioError.newError("WEB_SOCKET_ERROR", "Error in creating and connecting to client"));
                }
            }
        } else {
            log(LogActionTag.ActionConnectFailure.toString(), "(wsUri is null)", Logger.TYPE.WARNING);
            if (callback != null) {
                callback.onConnectionFailure(BelsarioError.newError("WEB_SOCKET_ERROR", "wsUri is null"));
            }
        }
    }

    /**
     * Marks the close as explicit, then drops the client and any pending reconnect, so a connect
     * that was waiting on the old socket's close will not start a new one. The generation is not
     * bumped, so the old socket's close callbacks still reach onDisconnect and onError.
     */
    public void disconnect() {
        log(LogActionTag.ActionSocketDisconnect.toString(), "disconnect from the top, " + getPrintableState(), Logger.TYPE.INFO);
        if (client != null) {
            isDisconnectInvokedExplicitly = true;
            this.client.disconnect();
        }
        isConnectionOpen = false;
        client = null;
        webSocketDisconnectionCallback = null;
    }

    /**
     * Reached only for the current socket. It marks the connection open, clears leftover close
     * state and reports success.
     */
    @Override
    public void onConnect() {
        log(LogActionTag.ActionSocketOpen.toString(), getPrintableState(), Logger.TYPE.INFO);
        isConnectionOpen = true;
        isDisconnectInvokedExplicitly = false;
        webSocketDisconnectionCallback = null;
        if (statusCallback != null) {
            statusCallback.onConnectionSuccess();
        }
    }

    /**
     * A frame is passed on only when it parses as JSON, has an event equal to say ignoring case,
     * and carries a data object. For example, {"event":"say","data":{...}} delivers the inner
     * object, while a frame with no event reads as an empty string and is dropped.
     */
    @Override
    public void onMessage(String data) {
        Logger.d(LOG_TAG, "onMessage with message = " + data);
        if (TextUtils.isEmpty(data)) {
            log(LogActionTag.ActionDropReceive.toString(), "(invalid message)", Logger.TYPE.WARNING);
            return;
        }
        try {
            JSONObject parsedMessage = new JSONObject(data);
            if (!parsedMessage.optString(KEY_EVENT).equalsIgnoreCase(EVENT_SAY)) {
                log(LogActionTag.ActionDropReceive.toString(), "(not a say event)", Logger.TYPE.WARNING);
                return;
            }
            JSONObject messageData = parsedMessage.optJSONObject(KEY_DATA);
            if (messageData == null) {
                log(LogActionTag.ActionDropReceive.toString(), "(data not available)", Logger.TYPE.WARNING);
                return;
            }
            if (messageReceiver != null) {
                messageReceiver.onMessageReceived(messageData);
            }
        } catch (Exception e) {
            Logger.e(LOG_TAG, "Exception while processing a received message", e);
        }
    }

    /**
     * Binary frames are ignored.
     */
    @Override
    public void onMessage(byte[] data) {

    }

    @Override
    public void onDisconnect(int code, String reason) {
        log(LogActionTag.ActionSocketClosed.toString(), "(onDisconnect with reason = " + reason + ", code = " + code + "), " + getPrintableState(), Logger.TYPE.INFO);
        // onDisconnect reports a disconnection even after an explicit close, unlike onError,
        // except when a reconnect from connect is pending.
        isConnectionOpen = false;
        // The pending reconnect is copied before the fields are cleared. The report check can then
        // see it, and doConnect, which resets these same fields, runs last with the state already
        // cleared.
        WebSocketDisconnectionCallback pendingCallback = webSocketDisconnectionCallback;
        if (statusCallback != null && pendingCallback == null) {
            statusCallback.onDisconnection(BelsarioError.newError("WEB_SOCKET_ERROR", "onDisconnect from WebSocket with reason = " + reason + ", code = " + code));
        }
        isDisconnectInvokedExplicitly = false;
        webSocketDisconnectionCallback = null;
        if (pendingCallback != null) {
            pendingCallback.onWebSocketDisconnection();
        }
    }

    @Override
    public void onError(BelsarioError error) {
        log(LogActionTag.ActionSocketClosed.toString(), "(onError with error = " + (error != null ? error.getError() + ":" + error.getMessage() : "unknown") + "), " + getPrintableState(), Logger.TYPE.INFO);
        isConnectionOpen = false;
        if (statusCallback != null) {
            if (!isDisconnectInvokedExplicitly) {
                statusCallback.onDisconnection(BelsarioError.newError("WEB_SOCKET_ERROR", "onError from WebSocket with error = " + (error != null ? error.getError() + ":" + error.getMessage() : "unknown")));
            }
        }
        isDisconnectInvokedExplicitly = false;
        // The pending reconnect from connect runs here or in onDisconnect; it is cleared after one
        // use.
        if (webSocketDisconnectionCallback != null) {
            webSocketDisconnectionCallback.onWebSocketDisconnection();
            webSocketDisconnectionCallback = null;
        }
    }

    /**
     * Wraps the data in an envelope whose method is ms.channel.emit and whose params hold event
     * say, the data and to broadcast, then sends it as text. The callback gets success once
     * client.send returns without an exception. A failure to build or send gives Send Error, and a
     * missing or unopened socket gives No connection.
     */
    public void send(JSONObject data, ICommandCallback<Boolean> callback) {
        if (client != null && isConnectionOpen) {
            try {
                JSONObject publishObject = new JSONObject();
                publishObject.put(KEY_METHOD, METHOD_EMIT);
                JSONObject params = new JSONObject();
                params.put(KEY_EVENT, EVENT_SAY);
                params.put(KEY_DATA, data);
                params.put(KEY_TO, TO_BROADCAST);
                publishObject.put(KEY_PARAMS, params);
                client.send(publishObject.toString());
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Exception while sending message", e);
                if (callback != null) {
                    callback.onFailure(BelsarioError.newError("WEB_SOCKET_ERROR", "Send Error"));
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(true);
            }
        } else {
            log(LogActionTag.ActionSendFail.toString(), "(Invalid client) client = " + client, Logger.TYPE.WARNING);
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("WEB_SOCKET_ERROR", "No connection"));
            }
        }

    }

    public AsyncWebSocket getClient() {
        return client;
    }

    /**
     * setClient and setConnectionOpen change state directly, bypassing connect; a socket set here
     * has no generation-checked listener from doConnect.
     */
    public void setClient(AsyncWebSocket client) {
        this.client = client;
    }

    public boolean isConnectionOpen() {
        return isConnectionOpen;
    }

    public void setConnectionOpen(boolean connectionOpen) {
        isConnectionOpen = connectionOpen;
    }

    /**
     * Pads the bracketed action to 11 characters so the log text lines up. For action X the prefix
     * is [X] followed by 8 spaces, and a longer action is not cut. A null debug text is logged as
     * empty.
     */
    public void log(String action, String debugText, Logger.TYPE logType) {
        if (debugText == null) {
            debugText = "";
        }
        String prefix = String.format("%-11s", "[" + action + "]");
        String logText = String.format("%s %s", prefix, debugText);

        Logger.log(LOG_TAG, logText, logType, null);
    }

    /**
     * Reports connection outcomes to the owner. onDisconnection covers both unexpected errors and
     * any close reported by onDisconnect while no reconnect is pending.
     */
    public interface IStatusCallback {
        void onConnectionSuccess();

        void onConnectionFailure(BelsarioError error);

        void onDisconnection(BelsarioError error);
    }

    /**
     * Receives the data object of each accepted say event.
     */
    public interface IMessageReceiver {
        void onMessageReceived(JSONObject message);
    }

    /**
     * Field names and values of the JSON envelope built by send and checked by onMessage.
     */
    private final String KEY_METHOD = "method";
    private final String METHOD_EMIT = "ms.channel.emit";
    private final String KEY_EVENT = "event";
    private final String EVENT_SAY = "say";
    private final String KEY_DATA = "data";
    private final String KEY_TO = "to";
    private final String TO_BROADCAST = "broadcast";
    private final String KEY_PARAMS = "params";
}
