/*
 * A queued task that reports visibility only when the payload changed. In the background it
 * compares the payload with the host AdState's lastPayload, and if they differ it stores the new
 * one and returns its JSON. On the main thread a non-empty result marks each matching session
 * visible and sends the JSON through OmidBridge. The order matters: lastPayload is updated before
 * delivery, so an identical later payload yields null and is not sent again.
 */
package viewability.task;

import ads.state.AdState;
import app.visibility2.OmidBridge;
import app.visibility2.SessionRegistry;
import imaging.JsonUtils;
import viewability.info.ViewabilityInfo;
import viewability.model.ViewableItem;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class VisibleTask extends ImpressionTask {

    public VisibleTask(TaskHost host, HashSet<String> ids,
                       JSONObject payload, long timestamp) {
        super(host, ids, payload, timestamp);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        String updateJson = null;
        AdState ad = (AdState) host;

        // Only report a payload that differs from the last one sent.
        if (!JsonUtils.isEqual(payload, ad.lastPayload)) {
            ad.lastPayload = payload;
            updateJson = payload.toString();
        }

        // This returns null when the payload equals the last one, which skips the whole delivery
        // step.
        return updateJson;
    }

    @Override
    public final void onPostExecute(String json) {
        // Both null and an empty string skip delivery, but the base completion below still runs.
        if (!TextUtils.isEmpty(json)) {

            SessionRegistry manager = SessionRegistry.instance;
            if (manager != null) {
                Collection<ViewableItem> items = Collections.unmodifiableCollection(manager.sessions);
                for (ViewableItem item : items) {
                    if (ids.contains(item.id)) {
                        ViewabilityInfo info = item.viewabilityInfo;
                        long threshold = info.threshold;
                        // Sessions whose threshold is later than this task's timestamp are
                        // skipped. A threshold of 500 with a timestamp of 400 is not updated.
                        if (timestamp >= threshold) {
                            // Unlike the not-visible path, this sets the state and calls the
                            // bridge even when the state is already VISIBLE. Repeats are limited
                            // only by the payload comparison.
                            info.state = ViewabilityInfo.VisibilityState.AD_STATE_VISIBLE;
                            OmidBridge.callBridgeMethod(
                                    info.getWebView(), "setNativeViewHierarchy", json);
                        }
                    }
                }
            }
        }

        // This always runs, so the queue advances whether or not anything was sent.
        super.onPostExecute(json);
    }
}
