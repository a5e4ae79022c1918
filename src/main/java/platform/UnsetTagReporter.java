/*
 * Runnable that connect posts to the main thread; it hands a new TagUnsetTask to a worker thread
 * under the name TagUnset.
 */
package platform;

import app.connection.ThreadUtils;
import tags.TagUnsetTask;

public final class UnsetTagReporter implements Runnable {

    @Override
    public final void run() {
        Runnable runnable = new TagUnsetTask();
        ThreadUtils.postToWorker("TagUnset", runnable);
    }
}
