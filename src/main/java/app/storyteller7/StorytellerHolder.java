/*
 * Bundles a LifecycleOwner and a LoggingService, both fixed at construction, with a mutable
 * coroutine Job field that starts as null. A static Companion instance is exposed next to them.
 */
package app.storyteller7;

import androidx.lifecycle.LifecycleOwner;

import app.logging3.LoggingService;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Job;

public final class StorytellerHolder {
    @NotNull
    public static final StorytellerHolderCompanion Companion = new StorytellerHolderCompanion();

    public Job job;

    public final LifecycleOwner lifecycle;

    public final LoggingService config;

    public StorytellerHolder(LifecycleOwner lifecycle, LoggingService loggingService) {
        this.lifecycle = lifecycle;
        this.config = loggingService;
    }
}
