/*
 * The AsyncTask base for viewability work. Each task keeps the host it was created for. When it
 * finishes and a queue is attached, it clears the queue's current slot and starts the next pending
 * task. This chaining keeps queued tasks running one after another.
 */
package viewability.task;

import android.os.AsyncTask;

public abstract class QueuedAsyncTask extends AsyncTask<Object,Void,String> {

    public interface TaskHost {}

    public final TaskHost host;

    /**
     * This is left null unless assigned, and a null queue turns completion into a no-op.
     */
    public TaskQueue queue;

    public QueuedAsyncTask(TaskHost host) {
        this.host = host;
    }

    @Override
    public void onPostExecute(String result) {
        if (queue != null) {
            // Release the queue and start the next pending task.
            queue.current = null;
            queue.runNext();
        }
    }
}
