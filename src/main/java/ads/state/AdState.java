package ads.state;

import org.json.JSONObject;

import viewability.task.QueuedAsyncTask;

/** Task host that remembers the last payload sent, so an equal payload is not reported twice. */
public class AdState implements QueuedAsyncTask.TaskHost {
    public JSONObject lastPayload;
}
