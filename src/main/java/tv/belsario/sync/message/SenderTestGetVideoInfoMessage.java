package tv.belsario.sync.message;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.BelsarioError;

/**
 * Sender test: the request for a video's info (its GUID goes in param) and the reply carrying the
 * video info, or the error that stopped its fetch.
 */
public class SenderTestGetVideoInfoMessage extends VideoInfoMessage {

    public BelsarioError error;

    public SenderTestGetVideoInfoMessage() {
        mName = "test_get_video_info";
    }

    public JSONObject encodeError() throws JSONException {
        JSONObject json = new JSONObject();
        if (error != null) {
            json.put("code", error.getError());
            json.put("message", error.getMessage());
        }
        return json;
    }
}
