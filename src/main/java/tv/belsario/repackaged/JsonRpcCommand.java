/*
 * Builds JSON-RPC style requests that carry a fresh numeric id, and sorts incoming responses for
 * the command that sent them. buildRequest takes the parent's request, draws the next value from a
 * counter shared by all instances, and keeps it in messageId. handleResponse later compares a
 * response's id with that stored value, so replies meant for other commands are ignored. Event
 * messages are sorted before the id check: channel connect and ready events are ignored, and error
 * events fail the command. buildRequest must therefore run before responses are matched.
 */
package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Base JSON RPC command
 */
public class JsonRpcCommand<T> extends WebSocketCommand<T> {

    public static final String LOG_TAG = "wf";
    /**
     * Shared by every instance regardless of type argument; it starts at 1, so the first request
     * built carries id "1".
     */
    private static long nextMessageId = 1;

    protected static final String EVENT_KEY = "event";
    protected static final String ERROR_EVENT = "ms.error";
    protected static final String ID_KEY = "id";
    protected static final String RESULT_KEY = "result";
    protected static final String METHOD_KEY = "method";

    protected static final String APP_START_EVENT = "ms.application.start";
    protected static final String WEBAPP_START_EVENT = "ms.webapplication.start";
    protected static final String APP_STOP_EVENT = "ms.application.stop";
    protected static final String WEBAPP_STOP_EVENT = "ms.webapplication.stop";
    protected static final String CHANNEL_CONNECT_EVENT = "ms.channel.connect";
    protected static final String CHANNEL_READY_EVENT = "ms.channel.ready";

    /**
     * Id of the latest request built by this instance; it stays 0 until buildRequest runs.
     */
    private long messageId;

    public JsonRpcCommand(ICommandCallback<T> callback) {
        super(callback);
    }

    @Override
    public JSONObject buildRequest() {
        JSONObject advertiseJSON = null;
        try {
            advertiseJSON = super.buildRequest();
            // Post-increment: the command keeps the current counter value and the counter moves
            // on, e.g. a counter of 5 gives this request id 5 and leaves 6 for the next one.
            messageId = nextMessageId++;
            // The id is stored as a decimal string, and handleResponse compares it as a string
            // too.
            advertiseJSON.put(ID_KEY, String.valueOf(messageId));
            return advertiseJSON;

        } catch (JSONException e) {
        }
        // Reached only when reading or writing the JSON throws; the caller gets null rather than a
        // partial request.
        return null;
    }

    @Override
    public ResponseResult parseResponse(JSONObject responseJSON) {
        // Ordinary responses always go through the id check.
        return handleResponse(false, responseJSON);
    }

    /**
     * When the flag is true, any response carrying both id and result counts as success, whichever
     * request it answers.
     */
    public ResponseResult handleResponse(boolean exceptionForIDCheckOnInitialWebOSChannel, JSONObject responseJSON) {

        // The parent's verdict comes first; only SUCCESS is examined further, and any other
        // verdict is returned unchanged.
        ResponseResult result = super.parseResponse(responseJSON);
        Logger.v(LOG_TAG, "handleJSONResponse() - " + responseJSON.toString());

        if (result == ResponseResult.SUCCESS) {
            try {
                if (responseJSON.has(EVENT_KEY)
                        && (responseJSON.getString(EVENT_KEY).equalsIgnoreCase(CHANNEL_CONNECT_EVENT) || responseJSON
                        .getString(EVENT_KEY).equalsIgnoreCase(CHANNEL_READY_EVENT))) {
                    // channel connect and ready events are ignored
                    return ResponseResult.IGNORE;
                } else if (responseJSON.has(EVENT_KEY) && responseJSON.getString(EVENT_KEY).equalsIgnoreCase(ERROR_EVENT)) {
                    Logger.v(LOG_TAG, "handleJSONResponse : received JSON error response - " + responseJSON.toString());
                    fail(BelsarioError.newError("GENERIC_ERROR", "Got JSON error response"));
                    return ResponseResult.FAILURE;
                } else if (!responseJSON.has(ID_KEY) || !responseJSON.has(RESULT_KEY)) {
                    Logger.v(LOG_TAG, "handleJSONResponse : received JSON error response - " + responseJSON.toString());
                    fail(BelsarioError.newError("GENERIC_ERROR", "ID or result not found"));
                    return ResponseResult.FAILURE;
                } else {
                    // when requested, the message id check is skipped
                    if (!exceptionForIDCheckOnInitialWebOSChannel) {
                        String msgId = responseJSON.getString(ID_KEY);
                        // Case-insensitive string match, e.g. stored id 7 with response id "7"
                        // gives SUCCESS, while "8" gives IGNORE because it answers another
                        // command.
                        if (msgId != null && msgId.equalsIgnoreCase(String.valueOf(messageId))) {
                            return ResponseResult.SUCCESS;
                        } else {
                            return ResponseResult.IGNORE;
                        }
                    } else {
                        return ResponseResult.SUCCESS;
                    }
                }

            } catch (JSONException ex) {
            }
            // Reached only when reading a field throws JSONException; the result is FAILURE
            // without calling fail.
            return ResponseResult.FAILURE;
        }

        return result;
    }

}
