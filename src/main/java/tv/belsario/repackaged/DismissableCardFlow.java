/*
 * Runs a hierarchical state's start, resume and finish calls on the main thread, and finishes the
 * state when a card-dismissed broadcast arrives while its card is showing. Each lifecycle override
 * calls the superclass directly and returns true when already on the main thread; otherwise it
 * posts a task to the UI thread and returns false, so false means "deferred", not "refused". The
 * posted tasks and the broadcast receiver reach the flow only through weak references, so a flow
 * that has been garbage collected is skipped.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;

public class DismissableCardFlow extends HierarchicalState {

    // ----------------------------------------------------------------------
    // Flow behavior
    // ----------------------------------------------------------------------

    public DismissableCardFlow(HierarchicalState parent) {
        super(parent);
    }

    /**
     * Acts only when a card exists and its visibility is SHOWING, so a dismiss broadcast for a
     * hidden or absent card does nothing.
     */
    private void dismissIfShowing() {
        if (card != null && visibility == CardVisibility.SHOWING) {
            Logger.d(className, "Stopping because card controller was dismissed");
            // Goes through this class's onFinish(caller) override, so a call made off the main
            // thread is still reposted to the UI thread.
            onFinish(new StartableCard(this));
        }
    }

    /**
     * Base task holding the flow and its caller weakly; its run is empty and each subclass
     * supplies the real call.
     */
    public static class WeakFlowTask implements Runnable {
        final WeakReference<DismissableCardFlow> cardRef;
        /**
         * The caller may already be collected, or was null from the start, by the time a task
         * runs, so subclasses must accept a null caller.
         */
        final WeakReference<HierarchicalState> flowRef;

        public WeakFlowTask(DismissableCardFlow flow, HierarchicalState caller) {
            cardRef = new WeakReference<>(flow);
            flowRef = new WeakReference<>(caller);
        }

        @Override
        public void run() {}
    }

    // ----------------------------------------------------------------------
    // Cross thread handling
    // ----------------------------------------------------------------------

    @Override
    public boolean onFinish() {
        if(AsyncManager.isMain()) {
            super.onFinish();
            return true;
        } else {
            // Passes a null caller, so the posted task ends in onFinish(null), the one-argument
            // overload, not this no-argument one.
            AsyncManager.runOnUI(new OnFinishTask(this, null));
            return false;
        }
    }

    @Override
    public boolean onFinish(HierarchicalState caller) {
        if(AsyncManager.isMain()) {
            super.onFinish(caller);
            return true;
        } else {
            AsyncManager.runOnUI(new OnFinishTask(this, caller));
            return false;
        }
    }

    @Override
    public boolean resume(final HierarchicalState caller) {
        if(AsyncManager.isMain()) {
            super.resume(caller);
            return true;
        } else {
            AsyncManager.runOnUI(new ResumeTask(this, caller));
            return false;
        }
    }

    @Override
    public boolean start(final HierarchicalState caller) {
        if(AsyncManager.isMain()) {
            super.start(caller);
            return true;
        } else {
            AsyncManager.runOnUI(new StartTask(this, caller));
            return false;
        }
    }

    public static class OnFinishTask extends WeakFlowTask {
        public OnFinishTask(DismissableCardFlow flow, HierarchicalState caller) {
            super(flow, caller);
        }

        @Override
        public void run() {
            DismissableCardFlow flow = cardRef.get();
            HierarchicalState caller = flowRef.get();
            if(flow != null) {
                // Re-enters the override; on the UI thread this goes straight to the superclass.
                flow.onFinish(caller);
            }
        }
    }

    public static class ResumeTask extends WeakFlowTask {
        public ResumeTask(DismissableCardFlow flow, HierarchicalState caller) {
            super(flow, caller);
        }

        @Override
        public void run() {
            DismissableCardFlow flow = cardRef.get();
            HierarchicalState caller = flowRef.get();
            if(flow != null) {
                // Unlike StartTask, a missing caller is passed on as null.
                flow.resume(caller);
            }
        }
    }

    public static class StartTask extends WeakFlowTask {
        public StartTask(DismissableCardFlow flow, HierarchicalState caller) {
            super(flow, caller);
        }

        @Override
        public void run() {
            DismissableCardFlow flow = cardRef.get();
            HierarchicalState caller = flowRef.get();
            // Falls back to the no-argument start when the caller is null, rather than passing
            // null to start(caller).
            if(flow != null) {
                if (caller != null) {
                    flow.start(caller);
                } else {
                    flow.start();
                }
            }
        }
    }

    // ----------------------------------------------------------------------
    // Action broadcasts
    // ----------------------------------------------------------------------

    private static void onCardDismissBroadcast(DismissableCardFlow flow) {
        flow.dismissIfShowing();
    }

    /**
     * Holds the flow weakly, so a registered receiver does not keep a finished flow in memory.
     */
    public static class CardDismissReceiver extends BroadcastReceiver {
        private final WeakReference<DismissableCardFlow> cardRef;

        private CardDismissReceiver(DismissableCardFlow flow) {
            cardRef = new WeakReference<>(flow);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Keep the card from attempting to update if it has been unloaded
            DismissableCardFlow flow = cardRef.get();
            if(flow != null) {
                onCardDismissBroadcast(flow);
            }
        }
    }

    // ----------------------------------------------------------------------
    // State methods
    // ----------------------------------------------------------------------

    @Override
    public void addListeners() {
        super.addListeners();
        // Each call registers a new receiver instance for the card-dismissed action, in addition
        // to the superclass listeners.
        registerReceiver(new CardDismissReceiver(this), new IntentFilter("tv.belsario.action.CARD_DISMISSED"));
    }

}
