package tv.belsario.utils.Async;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Handler that reads the response body as JSON and passes it on as an object, an array, or the plain
 * string when the body is neither. An empty body gives a null object.
 */
public abstract class AsyncJSONHttpResponseHandler extends AsyncHttpResponseHandler {

    public abstract void onSuccess(int statusCode, Header[] headers, JSONObject response);

    public abstract void onSuccess(int statusCode, Header[] headers, JSONArray response);

    public abstract void onSuccess(int statusCode, Header[] headers, String responseString);

    public abstract void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse);

    public abstract void onFailure(int statusCode, Header[] headers, Throwable error, JSONArray errorResponse);

    public abstract void onFailure(int statusCode, Header[] headers, String responseString, Throwable error);

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Object json;
        try {
            json = parse(responseBody);
        } catch (JSONException e) {
            onFailure(statusCode, headers, e, (JSONObject) null);
            return;
        }
        if (json == null || json instanceof JSONObject) {
            onSuccess(statusCode, headers, (JSONObject) json);
        } else if (json instanceof JSONArray) {
            onSuccess(statusCode, headers, (JSONArray) json);
        } else {
            onSuccess(statusCode, headers, json.toString());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Object json;
        try {
            json = parse(responseBody);
        } catch (JSONException e) {
            onFailure(statusCode, headers, new String(responseBody), error);
            return;
        }
        if (json == null || json instanceof JSONObject) {
            onFailure(statusCode, headers, error, (JSONObject) json);
        } else if (json instanceof JSONArray) {
            onFailure(statusCode, headers, error, (JSONArray) json);
        } else {
            onFailure(statusCode, headers, json.toString(), error);
        }
    }

    private static Object parse(byte[] responseBody) throws JSONException {
        if (responseBody == null) {
            return null;
        }
        String text = new String(responseBody).trim();
        if (text.isEmpty()) {
            return null;
        }
        if (text.startsWith("{") || text.startsWith("[")) {
            return new JSONTokener(text).nextValue();
        }
        return text;
    }
}
