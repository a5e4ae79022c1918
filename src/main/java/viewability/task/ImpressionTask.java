/*
 * The base for tasks that carry a set of item ids, a JSON payload and a timestamp. Subclasses
 * match these against registered sessions when they finish.
 */
package viewability.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ImpressionTask extends QueuedAsyncTask {

    public final HashSet<String> ids;
    public final JSONObject payload;
    public final long timestamp;

    public ImpressionTask(TaskHost host, HashSet<String> ids, JSONObject payload, long timestamp) {
        super(host);
        // Copying the set keeps later changes by the caller out of this task.
        this.ids = new HashSet<>(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
