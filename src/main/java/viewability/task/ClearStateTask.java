/*
 * A queued background task that casts its host to AdState and sets its lastPayload to null. A
 * later VisibleTask then compares its payload against null instead of a previous one. It returns
 * null and keeps the base completion handling, so the queue still advances.
 */
package viewability.task;

import ads.state.AdState;

public final class ClearStateTask extends QueuedAsyncTask {

    public ClearStateTask(TaskHost host) {
        super(host);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        AdState ad = (AdState) host;
        ad.lastPayload = null;
        return null;
    }
}
