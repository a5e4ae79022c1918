/*
 * Asks a device which content is playing and tells the callback whether a web app is running. The
 * request body is the base envelope with the method "getPlayingContentInfo" added. A response
 * whose first result has both source and uri equal to "unknown" reports true and any other
 * parseable answer reports false. JSON errors and transport failures go to fail.
 */
package tv.belsario.repackaged;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Async.Header;
import tv.belsario.utils.Logger;

public class WebAppRunningCheck extends BaseAsyncCommand {

    private final String tag = "m1";

    public WebAppRunningCheck() {
        super();
    }

    @Override
    public JSONObject buildBody() {
        // Each step checks failed after the base class runs, so a failed command adds no
        // method and reports nothing to the callback.
        JSONObject jsonReqParams = super.buildBody();

        if (!failed) {
            jsonReqParams = fillEnvelope(jsonReqParams, "getPlayingContentInfo", null);
        }

        return jsonReqParams;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        super.handleSuccess(i, headerArr, bArr);

        if (failed) {
            return;
        }

        try {
            // A response without "result" reports false; an empty result array throws
            // JSONException and ends in fail.
            JSONObject jsonObject = this.response.has("result") ? this.response.getJSONArray("result").getJSONObject(0) : null;
            // Both keys must exist and equal "unknown" exactly; a missing key or any other value
            // reports false.
            if (jsonObject != null && jsonObject.has("source") && jsonObject.has("uri") && jsonObject.getString("source").equals("unknown") && jsonObject.getString("uri").equals("unknown")) {
                Logger.v(tag, "onSuccess: some web app is running!");
                this.callback.onSuccess(Boolean.TRUE);
            } else {
                Logger.v(tag, "onSuccess: NO web app is running!");
                this.callback.onSuccess(Boolean.FALSE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error reaches fail instead of the callback's onSuccess.
            fail(e);
        }
    }

    @Override
    public void handleFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        super.handleFailure(i, headerArr, bArr, th);
        // When the base class has already marked the command failed, fail is not called a second
        // time.
        if (failed) {
            return;
        } else {
            fail(th);
        }
    }

}
