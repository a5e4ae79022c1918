/*
 * Back-navigation handler that reads and writes its last-press time on the shared ContentAppState
 * rather than in itself, so the debounce outlives this object.
 */
package app.storyteller.host;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedFinishAction implements Function0<Unit> {
    public final Activity activity;
    public final ContentAppState launcher;

    public DebouncedFinishAction(final ContentAppState contentAppState, final Activity activity) {
        this.launcher = contentAppState;
        this.activity = activity;
    }

    // Ignores presses within 700 ms of the last one; finishes the activity when nothing is left to go back to.
    @Override
    public final Unit invoke() {
        final ContentAppState launcher = this.launcher;
        final long currentTimeMillis = System.currentTimeMillis();
        // Example: a last press at 10,000 ms and now at 10,500 gives 500, below 700, so nothing
        // happens and the timestamp stays at 10,000.
        if (currentTimeMillis - launcher.getTimestamp() >= 700L) {
            // The timestamp is updated before navigating, so the press counts even if it ends up
            // finishing the activity.
            launcher.setTimestamp(currentTimeMillis);
            if (!launcher.getNavController().navigateUp()) {
                final Activity activity = this.activity;
                // With no activity nothing is finished, though the press is still recorded.
                if (activity != null) {
                    activity.finish();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
