/*
 * Callback contract notified with a WorkEnqueuer on attach and on detach.
 */
package app.observe;

import org.jetbrains.annotations.NotNull;

public interface ViewportObserver {
    void onAttach(@NotNull WorkEnqueuer workEnqueuer);

    void onDetach(@NotNull WorkEnqueuer workEnqueuer);
}
