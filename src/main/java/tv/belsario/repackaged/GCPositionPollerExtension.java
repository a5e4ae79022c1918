/*
 * Polls a Google Cast receiver for status once per second while the attached media channel reports
 * PLAYING. onReceive rechecks the channel state after each sync message and starts or cancels a
 * single scheduled task held in pollTask. That task's runnable goes through pollState to
 * requestStatus on the GoogleCastFacade singleton.
 */
package tv.belsario.repackaged;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

public class GCPositionPollerExtension extends SyncClientExtension {

    private final static String logTag = "GCPositionPollerExtension";

    /**
     * Non-null only while a poll is scheduled; startPolling checks it so repeated PLAYING messages
     * do not schedule duplicates.
     */
    private Future pollTask;

    private void requestStatus2() {
        GoogleCastFacade.getInstance().requestStatus();
    }

    public static void pollState(GCPositionPollerExtension ext) {
        ext.requestStatus2();
    }

    private void startPolling() {
        if (pollTask == null) {
            Logger.d(logTag, "STARTING TIMER");
            // Starts with no delay, then runs every 1000 ms until cancelled.
            pollTask = AsyncManager.scheduleTaskAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    GCPositionPollerExtension.pollState(GCPositionPollerExtension.this);
                }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void stopPolling() {
        Logger.d(logTag, "STOPPING TIMER");
        if (pollTask != null) {
            // cancel(false) lets a poll that is already running finish. Clearing the field lets a
            // later PLAYING state start a new task.
            pollTask.cancel(false);
            pollTask = null;
        }
    }

    private SyncPlayerState getState() {
        if (baseClient instanceof MediaChannel) {
            return ((MediaChannel)baseClient).getState();
        } else {
            Logger.e(logTag, "Called getState with incorrect child extension!");
            return null;
        }
    }

    public GCPositionPollerExtension(BaseSyncClient baseClient) {
        super(baseClient);
    }

    @Override
    public void onReceive(SyncMessage msg) {
        super.onReceive(msg);

        // Only MediaChannel clients drive polling; any other client leaves it as it is.
        if (baseClient instanceof MediaChannel) {
            if ("PLAYING".equals(((MediaChannel)baseClient).getState().videoStatus)) {
                startPolling();
            } else {
                stopPolling();
            }
        }
    }
}
