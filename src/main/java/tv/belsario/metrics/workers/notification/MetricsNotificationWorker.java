/*
 * Announces each metrics event inside the app through LocalBroadcastManager. The intent carries
 * the attribute JSON with the event name added under "EVENT". Whenever a callback is given it
 * reports success, even if building the notification failed, so the event is never held back here.
 * Nothing is broadcast when the callback or the context is null.
 */
package tv.belsario.metrics.workers.notification;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.metrics.workers.MetricsWorker;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

//
// Notification worker sends notification for
// metrics events
//
public class MetricsNotificationWorker extends MetricsWorker {

    protected final String LOG_TAG = MetricsNotificationWorker.class.getSimpleName();

    /**
     * Used only to reach LocalBroadcastManager; a null context skips the broadcast but still
     * succeeds.
     */
    private final Context context;

    public MetricsNotificationWorker(Context context) {
        this.context = context;
    }

    @Override
    public void update( final String event, final JSONObject attributes, final JSONObject objects, final ICommandCallback<Object> callback) throws JSONException
    {
        super.update(event, attributes, objects, null);
        if (callback != null) {
            try {
                if (context != null) {
                    // Writes into the caller's attributes object, so later workers also see the
                    // added EVENT key.
                    attributes.put("EVENT", event);
                    Intent intent = new Intent("tv.belsario.METRICS_EVENT_NOTIFICATION");
                    intent.putExtra("tv.belsario.EXTRA.METRICS_EVENT", attributes.toString());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            } catch (JSONException ex) {
                Logger.e(LOG_TAG, "ERROR sending metrics event notification", ex);
            }
            callback.onSuccess(null);
        }
    }

}
