/*
 * Sends one content update to a remote callback as a numbered session: started, then the content,
 * then ended, all carrying one number taken from the manager's counter. The manager's
 * bundleUpdatesSupported flag picks between sending the raw bundles and sending remote views
 * pulled from the extras. A failed remote call is logged, and the calls after it are skipped.
 */
package selbenia;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.RemoteViews;

import selbenia.SelbeNiaManager.CallbackHolder;
import selbenia.SelbeNiaManager.ContentPayload;

public final class ContentUpdateTask implements Runnable {
    public final CallbackHolder holder;
    public final ContentPayload content;

    public ContentUpdateTask(CallbackHolder holder, ContentPayload content) {
        this.holder = holder;
        this.content = content;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void run() {
        SelbeNiaCallback callback;
        SelbeNiaManager outer;
        long sequenceNum;
        outer = holder.getOuter();
        // The counter is read and advanced without locking, so runs get distinct numbers only
        // while they do not overlap.
        sequenceNum = outer.sequenceNumber;
        outer.sequenceNumber ++;
        Bundle bundle = new Bundle();
        // This one bundle goes with each content call and marks the update as partial.
        bundle.putBoolean("option_partial_update", true);
        callback = holder.callback;

        try {
            callback.onSessionStarted(sequenceNum);
            if (outer.bundleUpdatesSupported) {
                callback.onContentUpdated(sequenceNum, content.extras, content.options, bundle);
            } else {
                // This is an IllegalArgumentException, not a RemoteException, so it escapes run
                // after onSessionStarted and onSessionEnded is never sent.
                if (!content.extras.containsKey("extra_remoteviews")) {
                    throw new IllegalArgumentException("Video content is not supported.");
                }

                RemoteViews remoteViews = null;
                Bundle extras = content.extras;
                if (extras.containsKey("extra_remoteviews")) {
                    remoteViews = extras.getParcelable("extra_remoteviews");
                }
                
                callback.onContentLoaded(sequenceNum, remoteViews, content.options, bundle);
            }

            callback.onSessionEnded(sequenceNum);
        } catch (RemoteException e) {
            Log.e("SelbeNia", "Failed to communicate with Google app.", e);
        }
    }
}
