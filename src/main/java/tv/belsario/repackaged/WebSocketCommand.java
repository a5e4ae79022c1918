package tv.belsario.repackaged;

import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * A command sent over a web socket by WebSocketCommandClient: builds its JSON request and reads the
 * responses until one completes or fails it.
 */
public class WebSocketCommand<T> {

    public static final String TAG = "WebSocketCommand";

    public enum ResponseResult { SUCCESS, FAILURE, IGNORE }

    private final ICommandCallback<T> callback;

    public WebSocketCommand(ICommandCallback<T> callback) {
        this.callback = callback;
    }

    public JSONObject buildRequest() {
        return new JSONObject();
    }

    public ResponseResult parseResponse(JSONObject response) {
        if (response == null) {
            fail(BelsarioError.newError("WEB_SOCKET_ERROR", "Empty response"));
            return ResponseResult.FAILURE;
        }
        return ResponseResult.SUCCESS;
    }

    public void complete(boolean success, T result) {
        Logger.v(TAG, getClass().getSimpleName() + " completed, success=" + success);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void fail(BelsarioError error) {
        Logger.v(TAG, getClass().getSimpleName() + " failed: " + error);
        if (callback != null) {
            callback.onFailure(error);
        }
    }
}
