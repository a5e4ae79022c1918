package tv.belsario.metrics.workers;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

//
// Director workers are actually a composition of multiple workers
// The parent worker will just make a call on each of the underlying
// workers, forwarding necessary parameters.
//

public abstract class MetricsDirector extends MetricsWorker {
    private final static String LOG_TAG = MetricsDirector.class.getSimpleName();

    /**
     * Workers run in list order, each starting only after the previous one reports success. The
     * list must be set before update is called.
     */
    protected ArrayList<MetricsWorker> workers;


    @Override
    public void update( final String event, final JSONObject attributes, final JSONObject objects, final ICommandCallback<Object> callback) throws JSONException {
        // The base update is passed a null callback, so only the chain below reports completion to
        // the caller.
        super.update(event, attributes, objects, null);
        // Common private method to
        // update workers, one-after-the-other.
        // This method will invoke itself recursively
        // over a list of workers
        update(event, attributes, objects,0, callback);
    }

    // Internal method which runs the worker at the given index on the event
    private void update(final String event, final JSONObject attributes, final JSONObject objects, final int index, final ICommandCallback<Object> callback) throws JSONException {

        // An empty worker list succeeds at once.
        if (index >= workers.size()) {
            // Done with all workers, so return back to caller
            if (callback != null)
                callback.onSuccess(null);
        } else {
            // Else - make a call on the worker in the index spot
            MetricsWorker worker = workers.get(index);

            final int nextIndex = index+1;
            // The next worker is started from inside this worker's success callback, so a chain of
            // synchronous workers grows the call stack by one frame per worker.
            worker.update(event, attributes, objects, new ICommandCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        // Recursively call with nextIndex
                        update(event, attributes, objects, nextIndex, callback);
                    } catch (JSONException e) {
                        // A JSON error here is only logged, so the caller's callback never fires.
                        Logger.e(LOG_TAG, "Exception while calling iterative update method", e);
                    }
                }

                // The first failure stops the chain; later workers never see the event.
                @Override
                public void onFailure(BelsarioError error) {
                    if (callback != null)
                        callback.onFailure(error);
                }
            });
        }
    }

}
