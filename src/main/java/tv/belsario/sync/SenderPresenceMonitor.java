/*
 * Keeps a last-seen time for every remote sender and expires senders that have been silent for 60
 * seconds. updateSender records a sender (skipping this device's own ID) and clears the warning
 * flags; areSendersPresent, called repeatedly, measures each sender's silence, notifies registered
 * listeners at the 40- and 50-second marks, removes expired senders and reports whether any
 * remain. The two warning flags are shared by all senders and are synchronized, while the map and
 * listener set are concurrent collections.
 */
package tv.belsario.sync;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Logger;

/**
 * Helper class to monitor sender presence.
 */
public class SenderPresenceMonitor {

    private static final String LOG_TAG = "SenderPresenceMonitor";

    /**
     * Thresholds in milliseconds: silence of at least 40000 can fire the first warning, at least
     * 50000 the second, and at least 60000 removes the sender.
     */
    private static final long SENDER_WARNING_TIMEOUT_1 = 40 * 1000;  // 40 seconds
    private static final long SENDER_WARNING_TIMEOUT_2 = 50 * 1000;  // 50 seconds
    private static final long SENDER_PRESENCE_TIMEOUT = 60 * 1000;  // 60 seconds

    /**
     * These flags cover all senders together, not each sender, so one stale sender can use up both
     * warnings.
     */
    private boolean mFirstWarningSent;
    private boolean mSecondWarningSent;

    /**
     * Maps sender ID to last-seen time in milliseconds; the concurrent map lets updates run while
     * areSendersPresent iterates.
     */
    private ConcurrentHashMap<String, Long> mSenderMap = new ConcurrentHashMap<String, Long>();

    /**
     * Being a set, adding the same listener twice keeps one copy; copy-on-write lets listeners be
     * added or removed during notification.
     */
    private CopyOnWriteArraySet<WarningCheckListener> mWarningCheckListeners = new CopyOnWriteArraySet<WarningCheckListener>();

    public interface WarningCheckListener {
        void onWarningCheck();
    }

    public void addListener(WarningCheckListener warningCheckListener) {
        mWarningCheckListeners.add(warningCheckListener);
    }

    public void removeListener(WarningCheckListener warningCheckListener) {
        mWarningCheckListeners.remove(warningCheckListener);
    }

    private void notifyWarningCheckListeners() {
        Logger.i(LOG_TAG, "Notifying warning check listeners: " + mFirstWarningSent + " " + mSecondWarningSent);
        for (WarningCheckListener listener : mWarningCheckListeners) {
            listener.onWarningCheck();
        }
    }

    public void updateSender(String senderId) {
        // Messages from this device's own ID are ignored, so it never counts as a present sender.
        if (!senderId.equals(ConfigManager.getInstance().getDeviceID())) {
            long nowInMilliSeconds = Calendar.getInstance().getTimeInMillis();
            Logger.i(LOG_TAG, "Updating sender " + formatSenderString(senderId, nowInMilliSeconds) + " ");
            // Replaces any earlier timestamp, restarting that sender's 60-second window.
            mSenderMap.put(senderId, nowInMilliSeconds);
            // An update from any sender clears both warnings, even if a different sender is still
            // close to expiring.
            resetSenderWarning();
        }
    }

    /**
     * Iterate through all sender hash map and update existence
     *
     * @return true if any sender is still present
     */
    public boolean areSendersPresent() {

        Iterator senderMapIterator = mSenderMap.entrySet().iterator();
        // The current time in milliseconds is read once, so every entry in this pass is measured
        // against the same instant.
        long nowInSeconds = Calendar.getInstance().getTimeInMillis();
        while (senderMapIterator.hasNext()) {
            Map.Entry kv = (Map.Entry)senderMapIterator.next();
            long elapsedTime = nowInSeconds - ((Long)kv.getValue()).longValue();
            // Trace: a sender last seen 45 s ago fires the first warning; a later pass at 52 s
            // fires the second; at 61 s neither fires, because both flags are set, and the sender
            // is removed.
            if (shouldDispatchSenderWarning(elapsedTime)) {
                notifyWarningCheckListeners();
            }
            if (elapsedTime >= SENDER_PRESENCE_TIMEOUT) {
                Logger.i(LOG_TAG, String.format("Removing sender %s ", kv.getKey()));
                // Removing through the entry-set iterator deletes the entry from the map itself.
                senderMapIterator.remove();
            }
        }
        // True while at least one sender remains after this pass's removals.
        return (!mSenderMap.isEmpty());
    }

    /**
     * Returns true if warning check is to be dispatched to
     * all listeners.
     */
    private synchronized boolean shouldDispatchSenderWarning(long elapsedTime) {
        // The first warning is checked first, so a sender already past 50 s with neither sent gets
        // the first warning now and the second on a later call.
        if ((!mFirstWarningSent) && (elapsedTime >= SENDER_WARNING_TIMEOUT_1)) {
            mFirstWarningSent = true;
            return true;
        } else if ((!mSecondWarningSent) && (elapsedTime >= SENDER_WARNING_TIMEOUT_2)) {
            mSecondWarningSent = true;
            return true;
        }
        return false;
    }

    /**
     * Reset warning check state.
     */
    private synchronized void resetSenderWarning() {
        // Synchronized like the check above, so a reset cannot interleave with a test-and-set of
        // the flags.
        this.mFirstWarningSent = false;
        this.mSecondWarningSent = false;
    }

    @Override
    public String toString() {

        // Builds a table of each sender with its elapsed time in whole seconds.
        Iterator senderMapIterator = mSenderMap.entrySet().iterator();
        long nowInMilliSeconds = Calendar.getInstance().getTimeInMillis();
        StringBuilder senderMapBuilder = new StringBuilder();
        senderMapBuilder.append("\n-------------------------------------------------------------\n");
        senderMapBuilder.append("* " + formatSenderString("Sender ID", "Elapsed time") + "\n");
        senderMapBuilder.append("-------------------------------------------------------------\n");
        while (senderMapIterator.hasNext()) {
            Map.Entry kv = (Map.Entry)senderMapIterator.next();
            long elapsedTime = nowInMilliSeconds - ((Long)kv.getValue()).longValue();
            String senderId = (String) kv.getKey();
            // Integer division drops the fraction, e.g. 45999 ms prints as 45; the newline is
            // added to the elapsed text before formatting.
            senderMapBuilder.append("* " + formatSenderString(senderId, String.valueOf(elapsedTime / 1000) + "\n"));
        }
        senderMapBuilder.append("-------------------------------------------------------------\n");
        return senderMapBuilder.toString();
    }

    private String formatSenderString(String senderId, String elapsedString) {
        // Right-aligns the sender ID in a 16-character column; longer IDs are printed in full, not
        // cut.
        return String.format("%16s %s", senderId, elapsedString);
    }

    private String formatSenderString(String senderId, long elapsedTime) {
        return formatSenderString(senderId, String.valueOf(elapsedTime));
    }
}
