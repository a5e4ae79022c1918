/*
 * Drops every metrics event while the static disableAllEvents flag is set, logging it and failing
 * the callback; otherwise it succeeds so the event carries on. With a null callback nothing is
 * logged and nothing reported.
 */
package tv.belsario.metrics.workers.disable;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.metrics.workers.MetricsWorker;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

//
// Metrics disable worker allows user
// to disable all metrics events
// due to privacy settings
//
public class MetricsDisableWorker extends MetricsWorker {

    /**
     * Static and public, so a single setting, changed from anywhere, covers every instance.
     */
    public static boolean disableAllEvents = false;

    @Override
    public void update( final String event, final JSONObject attributes, final JSONObject objects, final ICommandCallback<Object> callback) throws JSONException
    {
        // The base update runs before the flag is checked, so it happens even for events that end
        // up dropped.
        super.update(event, attributes, objects, null);
        if (callback != null) {
            if (disableAllEvents) {
                logEvent(event, attributes, "DROPPING the event due to privacy setting");

                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "As per Disable-Events setting, drop the event"));
            } else {
                callback.onSuccess(null);
            }
        }
    }

}
