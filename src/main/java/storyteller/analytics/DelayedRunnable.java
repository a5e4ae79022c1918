/*
 * Runnable that chooses its work by kind. Kind 0 invokes an ImpressionCheckAction, kind 1 hands
 * the target to c on d_2, and any other kind runs, then clears, the runnable held in a
 * PendingRunner.RunnableHolder. Each branch casts target, so target must match kind.
 */
package storyteller.analytics;

import executors.PendingRunner;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ImpressionCheckAction) this.target).invoke();
                return;
            case 1:
                com.applovin.impl.sdk.d_2.c((com.applovin.impl.sdk.d_2) this.target);
                return;
            default:
                PendingRunner.RunnableHolder runnableHolder = (PendingRunner.RunnableHolder) this.target;
                Runnable runnable = runnableHolder.runnable;
                // The held runnable runs at most once: it is nulled after running, so a second run
                // finds null and does nothing. If it throws, the field stays set.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.runnable = null;
                }
                return;
        }
    }
}
