package app.storyteller7;

import androidx.lifecycle.B_2;

import app.logging3.LoggingService;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Job;

/**
 * Holds the lifecycle and logging config for Storyteller setup; job is mutable so that a launched
 * init job can be stored on it.
 */
public final class StorytellerHolder {
    @NotNull
    public static final StorytellerHolderCompanion Companion = new StorytellerHolderCompanion();

    public Job job;

    public final B_2 lifecycle;

    public final LoggingService config;

    public StorytellerHolder(B_2 lifecycle, LoggingService loggingService) {
        this.lifecycle = lifecycle;
        this.config = loggingService;
    }
}
