/*
 * Declares one method, onSaveSelections, which returns a non-null coroutine Job.
 */
package app.entrypoints;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScopeOwner {
    @NotNull
    Job onSaveSelections();
}
