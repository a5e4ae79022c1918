/*
 * Sends one JSON POST command and checks the reply. action stores the callback, builds headers
 * that need an auth cookie, builds a body holding this command's id, and posts it to url. Each
 * build step reports problems through fail, which sets failed and reports COMMAND_FAILED to the
 * callback. action checks failed after each step and stops before sending. A reply counts only if
 * its status is 200, its body parses as JSON and its id equals commandId. On a match,
 * handleSuccess keeps the parsed JSON in response and returns without invoking the callback. On a
 * failure reply, handleFailure only logs and keeps the body in errorBody.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.AsyncHttp;
import tv.belsario.utils.Async.AsyncHttpResponseHandler;
import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class BaseAsyncCommand extends Command<Boolean> {
    static final String ACT_REGISTER = "actRegister";
    static final String SET_ACTIVE_APP = "setActiveApp";
    static final String GET_SYSTEM_INFORMATION = "getSystemInformation";
    static final String GET_NETWORK_SETTINGS = "getNetworkSettings";
    static final String SET_WOL_MODE = "setWolMode";
    static final String GET_WOL_MODE = "getWolMode";
    static final String TERMINATE_APPS = "terminateApps";
    static final String GET_PLAYING_CONTENT_INFO = "getPlayingContentInfo";
    static final String REMOTE_NAME = "Belsario Remote";
    static final String REMOTE_LABEL = "Belsario Remote";
    /**
     * Shared by every instance. Each constructor takes the current value and then increments it,
     * so commands get ids 1, 2, 3 in order of creation.
     */
    static int requestCounter = 1;

    static final String APP_NOT_EXIST_MESSAGE = "App does not exist!";
    static final String NULL_COOKIE_MESSAGE = "Null auth cookie";
    static final String UNEXPECTED_SUCCESS_MESSAGE = "Unexpected success code";

    static final String CLIENT_ID_KEY = "clientid";
    static final String NICKNAME_KEY = "nickname";
    static final String FUNCTION_KEY = "function";
    static final String VALUE_KEY = "value";
    static final String LEVEL_KEY = "level";
    static final String METHOD_KEY = "method";
    static final String PARAMS_KEY = "params";
    static final String COOKIE_KEY = "cookie";
    static final String ID_KEY = "id";
    static final String VERSION_KEY = "version";
    static final String URI_KEY = "uri";
    static final String DATA_KEY = "data";

    private final String logTag = "lb";
    String cookie;
    String name;
    String url;
    /**
     * Set by fail and never cleared, so after any failure, action on the same instance returns
     * before posting.
     */
    boolean failed;
    int commandId;
    String responseBody;
    String errorBody;
    JSONObject response;

    ICommandCallback<Boolean> callback;

    static final String CONTENT_TYPE_JSON = "application/json";

    public BaseAsyncCommand() {
        commandId = requestCounter++;
    }

    /**
     * Splits on ';' and returns the first piece that starts with "auth", keeping its value. For
     * example, "auth=abc;Path=/" yields "auth=abc". Pieces are not trimmed, so " auth=abc" after a
     * "; " separator does not match, and the result is null when nothing matches.
     */
    public String extractCookie(String aCookieResponse) {
        String result = null;
        String cookies[] = aCookieResponse.split(";");
        for (String oneCookie : cookies) {
            if (oneCookie.startsWith("auth")) {
                Logger.v(logTag, "Found auth cookie");
                result = oneCookie;
                break;
            }
        }

        return result;
    }

    public HashMap<String, String> buildHeaders() {
        // With no cookie the command fails here and returns null; action sees failed and never
        // sends.
        if (cookie == null) {
            Logger.v(logTag, "No cookie to set in header!");
            fail(new Exception(NULL_COOKIE_MESSAGE));
            return null;
        }

        HashMap<String, String> result = defaultHeaders();
        result.put(COOKIE_KEY, cookie);
        return result;
    }

    public HashMap<String, String> getHeaders() {
        return buildHeaders();
    }

    /**
     * The body starts with only the id; subclasses or fillEnvelope add the rest. On a
     * JSONException it fails and returns null.
     */
    public JSONObject buildBody() {
        JSONObject result = new JSONObject();
        try {
            result.put(ID_KEY, commandId);
        } catch (JSONException e) {
            Logger.w(logTag, "JSONException = " + e.toString());
            fail(e);
            result = null;
        }
        return result;
    }

    public HashMap<String, String> defaultHeaders() {
        HashMap<String, String> result = new HashMap<>();
        result.put("Content-Type", CONTENT_TYPE_JSON);
        return result;
    }

    public BaseAsyncCommand setName(String aName) {
        name = aName;
        return this;
    }

    public BaseAsyncCommand setCookie(String aCookie) {
        cookie = aCookie;
        return this;
    }

    public BaseAsyncCommand setUrl(String aUrl) {
        url = aUrl;
        return this;
    }

    /**
     * Changes and returns the same aBase. A null method becomes "" and null params become an empty
     * array. For example, fillEnvelope(buildBody(), "getWolMode", null) gives
     * {"id":n,"method":"getWolMode","params":[],"version":"1.0"}.
     */
    public JSONObject fillEnvelope(JSONObject aBase, String aMethodName, JSONArray aParams) {
        try {
            if (aMethodName == null) {
                aMethodName = "";
            }
            if (aParams == null) {
                aParams = new JSONArray();
            }
            aBase.put(METHOD_KEY, aMethodName);
            aBase.put(PARAMS_KEY, aParams);
            aBase.put(VERSION_KEY, "1.0");
        } catch (JSONException e) {
            e.printStackTrace();
            fail(e);
        }

        return aBase;
    }

    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        responseBody = null;
        if (responseBytes != null) {
            responseBody = new String(responseBytes);
            Logger.v(logTag, "onSuccess: response = " + responseBody);
        }
        Logger.v(logTag, "onSuccess: status code = " + statusCode);
        for (Header oneHeader : headers) {
            Logger.v(logTag, "onSuccess: header name=" + oneHeader.getName());
        }

        Exception theException = null;
        // An empty or non-200 reply fails. For example, status 204 gives "Unexpected success code
        // : 204". A 200 reply whose id is missing, or differs from commandId (3 instead of 4),
        // also fails.
        if (statusCode == 200 && responseBody != null) {
            try {
                response = new JSONObject(responseBody);
                if (response.has(ID_KEY)) {
                    if (commandId == response.getInt(ID_KEY)) {
                        return;
                    } else {
                        Logger.v(logTag, "Did not find correct ID value in response!");
                        theException = new Exception("Wrong ID");
                    }
                } else {
                    Logger.v(logTag, "Did not find ID key in response!");
                    theException = new Exception("No ID");
                }
            } catch (JSONException e) {
                theException = e;
            }
        } else {
            theException = new Exception(String.format("%s : %d", UNEXPECTED_SUCCESS_MESSAGE, statusCode));
        }
        fail(theException);
    }

    public void handleFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
        Logger.v(logTag, "onFailure: status code = " + statusCode);
        if (headers != null) {
            for (Header oneHeader : headers) {
                Logger.v(logTag, "onFailure: header name=" + oneHeader.getName());
            }
        }
        errorBody = null;
        if (responseBytes != null) {
            errorBody = new String(responseBytes);
            Logger.v(logTag, "onFailure: error = " + errorBody);
        }
    }

    public void fail(Throwable t) {
        failed = true;
        if (callback != null) {
            callback.onFailure(BelsarioError.newError("COMMAND_FAILED", t.getLocalizedMessage()));
        }
    }

    @Override
    public void action(ICommandCallback<Boolean> aCallback) {
        // Stored before the headers and body are built, so that a failure in either step can still
        // reach this callback.
        callback = aCallback;

        HashMap<String, String> headers = getHeaders();
        if (failed) {
            return;
        }

        JSONObject body = buildBody();
        if (failed) {
            return;
        }

        Logger.v(logTag, "Action: sending message =" + body.toString());
        // The HTTP reply is routed to handleSuccess or handleFailure, which subclasses can
        // override.
        AsyncHttp.getInstance().postJSON(url, headers, body, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes,
                    Throwable error) {
                handleFailure(statusCode, headers, responseBytes, error);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                handleSuccess(statusCode, headers, responseBytes);
            }

        });
    }


}
