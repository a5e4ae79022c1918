/*
 * Contract for a handler whose back navigation returns a coroutine Job.
 */
package account.nestedmenu.view;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface ClipGestureHandler {
    @NotNull
    Job navigateBack();
}
