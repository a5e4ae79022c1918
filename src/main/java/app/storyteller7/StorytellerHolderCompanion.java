package app.storyteller7;

/**
 * StorytellerHolder's companion; its callers use only the constructor.
 */
public final class StorytellerHolderCompanion {
}
