/*
 * A queued task that serializes its payload in the background. On the main thread it marks
 * matching sessions as not visible. A session matches when its id is in the task's ids and the
 * task's timestamp is at or past the session's threshold. The state changes and the bridge call
 * are made once per transition, and completion then advances the queue through the base class.
 */
package viewability.task;

import app.visibility2.OmidBridge;
import app.visibility2.SessionRegistry;
import viewability.info.ViewabilityInfo;
import viewability.model.ViewableItem;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class NotVisibleTask extends ImpressionTask {

    public NotVisibleTask(TaskHost host, HashSet<String> ids,
                          JSONObject payload, long timestamp) {
        super(host, ids, payload, timestamp);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        String json = payload.toString();
        return json;
    }

    @Override
    public final void onPostExecute(String json) {

        // Without a registry instance no session is touched, but the queue is still advanced
        // below.
        SessionRegistry manager = SessionRegistry.instance;
        if (manager != null) {
            Collection<ViewableItem> items = Collections.unmodifiableCollection(manager.sessions);
            for (ViewableItem item : items) {
                if (ids.contains(item.id)) {
                    ViewabilityInfo info = item.viewabilityInfo;
                    long threshold = info.threshold;
                    // A timestamp of 1000 against a threshold of 1000 passes, while 999 is
                    // skipped.
                    if (timestamp >= threshold) {
                        // Items already NOTVISIBLE are left alone, so repeated tasks do not resend
                        // the hierarchy.
                        if (info.state != ViewabilityInfo.VisibilityState.AD_STATE_NOTVISIBLE) {
                            info.state = ViewabilityInfo.VisibilityState.AD_STATE_NOTVISIBLE;
                            OmidBridge.callBridgeMethod(
                                    info.getWebView(), "setNativeViewHierarchy", json);
                        }
                    }
                }
            }
        }
        // This must run on every path so the queue releases current and starts the next task.
        super.onPostExecute(json);
    }
}
