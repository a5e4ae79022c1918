package tv.belsario.metrics.workers;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

//
// A metrics worker handles an event before it is sent: it lets the event
// go on (onSuccess) or drops it (onFailure).
//
public abstract class MetricsWorker {

    protected final String LOG_TAG = getClass().getSimpleName();

    /**
     * The base step only logs the event; it lets the event go on when given a callback.
     */
    public void update(final String event, final JSONObject attributes, final JSONObject objects, final ICommandCallback<Object> callback) throws JSONException {
        Logger.v(LOG_TAG, "update: event = " + event);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    protected void logEvent(String event, JSONObject attributes, String log) {
        Logger.d(LOG_TAG, "[" + event + "] " + log + ", attributes = " + attributes);
    }
}
