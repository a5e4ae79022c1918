/*
 * Sends commands one at a time over a single web socket, driven by the state machine in
 * processEvent. addCommand queues a command; when NOT_CONNECTED this opens a socket at currentUri,
 * and when CONNECTED it sends the head of the queue. The socket's connect callback then sends
 * queued work. Each text message goes to the in-flight command's parseResponse, and a SUCCESS or
 * FAILURE result moves on to the next command. A disconnect or error first tries the fallback URI
 * once; otherwise it fails the in-flight command and returns to NOT_CONNECTED, leaving queued
 * commands for the next connection.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.metrics.MetricsProperties;
import tv.belsario.utils.Async.AsyncWebSocket;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Sends queued commands over a web socket and processes their responses
 */
public class WebSocketCommandClient {

    public static final String TAG = "xf";


    /**
     * CONNECTED means the socket is open and idle; PROCESSING_COMMAND means one command was sent
     * and awaits its reply.
     */
    public enum ConnectionState {CONNECTED, PROCESSING_COMMAND, NOT_CONNECTED }
    public enum ConnectionEvent {COMMAND_ADDED, WS_CONNECTED, WS_DISCONNECTED, COMMAND_PROCESSING_COMPLETED, NONE}

    // Interface to be notified of metrics
    private MetricsPropertiesListener metricsReporter;

    // Current State information
    private ConnectionState state = ConnectionState.NOT_CONNECTED;

    // Standard members to keep track of connection
    private boolean connected = false;

    // List of commands
    private final List<WebSocketCommand> commandQueue = new CopyOnWriteArrayList<WebSocketCommand>();
    /**
     * Null until connect creates it and set back to null on disconnect or fallback; connect only
     * builds a socket while this is null.
     */
    private AsyncWebSocket webSocket;

    // Modifiable URIs
    private URI preferredUri;
    /**
     * Cleared on the first successful connection, so from then on retryWithFallback returns false
     * and a fallback is only tried before a connect succeeds.
     */
    private URI fallbackUri;
    /**
     * The URI the next connect uses; it differs from preferredUri only while a fallback attempt is
     * running.
     */
    private URI currentUri;

    /**
     * Attached to a new socket only when currentUri uses the wss scheme.
     */
    private TrustManager[] trustManagers;

    /**
     * The single command awaiting a reply, guarded by this object's monitor through the
     * synchronized accessors.
     */
    private WebSocketCommand currentCommand;


    // Accessors
    public ConnectionState getState() {
        return this.state;
    }

    public AsyncWebSocket getWebSocket() {
        return this.webSocket;
    }

    public List<WebSocketCommand> getCommandQueue() {
        return this.commandQueue;
    }

    public URI getPreferredUriOrCurrent() {
        return this.currentUri;
    }

    public URI getFallbackUri() {
        return this.fallbackUri;
    }

    public URI getPreferredUri() {
        return this.preferredUri;
    }

    /**
     * Stays false while a socket is still opening, because the state only leaves NOT_CONNECTED on
     * WS_CONNECTED.
     */
    public boolean isActive() {
        // A socket is active if it is not NOT CONNECTED
        return (state != ConnectionState.NOT_CONNECTED);
    }

    /**
     * Drops only queued commands; the in-flight command stays current and still receives its
     * reply.
     */
    public void clearCommands() {
        commandQueue.clear();
    }

    private void handleResponse(String response) {
        processResponse(response);
    }

    public WebSocketCommandClient(URI preferredUri, URI fallbackUri) {
        this.preferredUri = preferredUri;
        this.fallbackUri = fallbackUri;
        this.currentUri = preferredUri;
    }


    /**
     * Synchronized so that adding a command to the queue and checking the
     * state of the web socket happen as one step.
     */
    public void addCommand(WebSocketCommand wsCommand) {
        // processEvent runs inside the lock, and the synchronized command accessors it reaches
        // re-enter the same monitor.
        synchronized (this) {
            Logger.v(TAG, "Add command - " + wsCommand);
            commandQueue.add(wsCommand);
            processEvent(ConnectionEvent.COMMAND_ADDED);
        }
    }

    /**
     * The state machine which controls the states which the web socket can be
     * It also processes events
     */
    public void processEvent(ConnectionEvent event) {

        Logger.v(TAG, "Process event = " + event + ", current state = " + state);

        logCommandQueue();

        switch (event) {

            case WS_CONNECTED:

                // Move to connected state
                state = ConnectionState.CONNECTED;

                // If we succeeded with the fallback, go ahead and set that as preferred
                if (currentUri == fallbackUri) preferredUri = fallbackUri;
                // Example: preferred URI A fails and fallback B connects, so B becomes preferred
                // and later reconnects go straight to B; clearing fallbackUri stops further
                // fallback attempts.
                fallbackUri = null;

                // Remove any existing command
                clearCurrentCommand();

                // Commands added while the socket was opening were only queued, so they are sent
                // now.
                processNextCommand();
                break;

            case WS_DISCONNECTED:

                state = ConnectionState.NOT_CONNECTED;
                clearCurrentCommand();
                // The next connect starts again from the preferred URI, which may be a promoted
                // fallback.
                currentUri = preferredUri;
                // Cleared so the next connect builds a fresh socket instead of treating the call
                // as a duplicate.
                webSocket = null;
                break;

            case COMMAND_ADDED:

                // In PROCESSING_COMMAND the new command waits in the queue until the current one
                // completes.
                if (state == ConnectionState.NOT_CONNECTED) {
                    connect();
                } else if (state == ConnectionState.CONNECTED) {
                    processNextCommand();
                }
                break;

            case COMMAND_PROCESSING_COMPLETED:

                // We move to the next command
                state = ConnectionState.CONNECTED;
                clearCurrentCommand();
                processNextCommand();
                break;
        }
    }

    /**
     * Connect to the socket and set up all event handlers for our code to process
     */
    private void connect() {

        // connected is set in onConnect and cleared only when a disconnect or error gives up, so
        // an open socket is never reopened.
        if (connected) return;

        if (currentUri == null) {
            Logger.w(TAG, "currentUri is null, cannot connect to WebSocket");
            return;
        }

        Logger.v(TAG, "Connecting to WebSocket address = " + currentUri + " mAsyncWebSocket = " + webSocket);

        // A non-null socket that has not connected yet is still opening, so the call is ignored.
        if (webSocket == null) {

            this.webSocket = new AsyncWebSocket(currentUri,
                    new AsyncWebSocket.Listener() {

                        @Override
                        public void onMessage(String s) {

                            LogHelper.logWithTag("Websocket got message ", s, TAG);
                            handleResponse(s);
                        }

                        @Override
                        public void onMessage(byte[] bytes) {
                            // Do nothing
                        }

                        // When we connect, we want to mark the state as connected
                        @Override
                        public void onConnect() {

                            Logger.v(TAG, "Websocket connection success to " + currentUri);
                            connected = true;
                            processEvent(ConnectionEvent.WS_CONNECTED);
                        }

                        // When we disconnect, fail the current command
                        @Override
                        public void onDisconnect(int code, String reason) {

                            LogHelper.logWithTag(new StringBuilder("Websocket disconnection ").append(currentUri)
                                    .append(" code=").append(code).append(" reason=").toString(), reason, TAG);
                            // A null reason is replaced only for the metrics report below.
                            if (reason == null) {
                                reason = "unknown disconnection";
                            }
                            // Reported before any state change; reportFailure only sends metrics
                            // while NOT_CONNECTED, so only failures before a connection succeeds
                            // are counted.
                            reportFailure(reason);
                            // When a fallback attempt starts, the in-flight command and the state
                            // are left alone and the new socket's callbacks take over.
                            if (!retryWithFallback()) {
                                connected = false;
                                // The command is failed before WS_DISCONNECTED clears it; queued
                                // commands stay and are sent after a later addCommand reconnects.
                                failCurrentCommand(BelsarioError.newError("GENERIC_ERROR", "Websocket disconnected"));
                                processEvent(ConnectionEvent.WS_DISCONNECTED);
                            }
                        }

                        // On errors, we want to treat it as a disconnect and inform the caller
                        @Override
                        public void onError(BelsarioError error) {

                            Logger.v(TAG, "Websocket connection error = " + error.toString());
                            String reason = error.getLocalizedMessage();
                            reportFailure(reason);

                            if (!retryWithFallback()) {
                                connected = false;
                                failCurrentCommand(error);
                                processEvent(ConnectionEvent.WS_DISCONNECTED);
                            }
                        }
                    }, null);

            if (isSecure()) {
                this.webSocket.setTrustManagers(trustManagers);
            }

            this.webSocket.connect();

        } else {

            Logger.w(TAG, "Ignoring duplicate call to open websocket!");

        }
    }


    /*******************************************************************
     Metrics support
     */

    private void reportFailure(String reason) {
        if ((metricsReporter != null) && (state == ConnectionState.NOT_CONNECTED)) {
            MetricsProperties metricsProperties = new MetricsProperties();

            // Differentiate based on if secure or not
            String errorKey;
            // The scheme of currentUri picks the key, so a failed fallback attempt counts under
            // the fallback's scheme, not the preferred one.
            if (isSecure())
                errorKey = "WSS_CONNECTION_FAILURE";
            else
                errorKey = "WS_CONNECTION_FAILURE";

            metricsProperties.put(MetricsProperties.Key.FAILURE_VALUE, errorKey);
            metricsProperties.put(MetricsProperties.Key.FAILURE_REASON, reason);
            metricsReporter.onMetricsProperties(metricsProperties);
        }
    }

    public void setMetricsReporter(MetricsPropertiesListener metricsReporter) {
        this.metricsReporter = metricsReporter;
    }

    private boolean isSecure() {
        String scheme = null;
        if (currentUri != null)
            scheme = currentUri.getScheme();

        return ((scheme != null) && (scheme.equalsIgnoreCase("wss")));
    }


    /*******************************************************************
     Utility methods
     */

    public void processNextCommand() {

        // Commands leave the queue in FIFO order, one per call; an empty queue leaves the state
        // unchanged.
        if (commandQueue.size() > 0) {

            // removes and sets the current command
            setCurrentCommand(commandQueue.remove(0));
            state = ConnectionState.PROCESSING_COMMAND;

            String request = getCurrentCommand().buildRequest().toString();

            LogHelper.logWithTag("Sending JSON request = ", request, TAG);

            if (webSocket != null) {
                webSocket.send(request);
            }

        }
    }

    public void processResponse(String response) {

        Logger.v(TAG, "ProcessResponse [" + state + "]: " + response);

        // Messages that arrive while no command is in flight are only logged and dropped.
        if (state == ConnectionState.PROCESSING_COMMAND) {

            try {

                JSONObject json = new JSONObject(response);
                WebSocketCommand.ResponseResult responseResult = getCurrentCommand().parseResponse(json);

                // Any other result keeps the command in flight, so later messages also go to its
                // parseResponse.
                if ((responseResult == WebSocketCommand.ResponseResult.SUCCESS) ||
                        (responseResult == WebSocketCommand.ResponseResult.FAILURE)) {
                    processEvent(ConnectionEvent.COMMAND_PROCESSING_COMPLETED);
                }

            } catch (JSONException e) {
                // A reply that is not valid JSON fails the command and moves on to the next one.
                Logger.e(TAG, "ProcessResponse: Got JSONException = ", e);
                BelsarioError error = BelsarioError.newError("GENERIC_ERROR", e.getLocalizedMessage());
                failCurrentCommand(error);
                processEvent(ConnectionEvent.COMMAND_PROCESSING_COMPLETED);
            }

        } else {

            // Invalid response received
            LogHelper.logWithTag("Got a response when no command is processing - ", response, TAG);

        }
    }

    private void logCommandQueue() {

        StringBuilder str = new StringBuilder();

        // Iterates a snapshot of the copy-on-write list, so commands added meanwhile are left out
        // without breaking the loop.
        for(WebSocketCommand cmd : commandQueue) {
            if (cmd!= null) {
                str.append(cmd.getClass().getSimpleName()).append("  ");
            }
        }
        Logger.v(TAG, "CommandQueue = [" + str.toString() + "]");
    }

    private synchronized WebSocketCommand getCurrentCommand() {
        return currentCommand;
    }

    public synchronized void setCurrentCommand(WebSocketCommand cmd) {
        currentCommand = cmd;
    }

    private synchronized void clearCurrentCommand() {
        currentCommand = null;
    }

    /**
     * Only reports the failure; clearing currentCommand is left to the processEvent call that
     * follows.
     */
    public synchronized void failCurrentCommand(BelsarioError error) {
        if (currentCommand != null) {
            Logger.v(TAG, "Calling command failure");
            currentCommand.fail(error);
        }
    }

    public void setState(ConnectionState state) {
        this.state = state;
    }

    public void setWebSocket(AsyncWebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /**
     * Example: preferred A fails, so currentUri becomes B and a new socket opens. If B also fails,
     * fallbackUri equals currentUri, this returns false, and the client disconnects with
     * currentUri reset to A.
     */
    public boolean retryWithFallback() {
        if ((fallbackUri == null) || (fallbackUri == currentUri))
            return false;

        Logger.v(TAG, "Retrying with fallback uri = " + fallbackUri);

        currentUri = fallbackUri;
        webSocket = null;
        connect();

        return true;
    }

    public void setTrustManagers(TrustManager[] trustManagers) {
        this.trustManagers = trustManagers;
    }

}
