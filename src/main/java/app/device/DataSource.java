package app.device;

/**
 * A data source that the launch intents' factory and the Storyteller set-up are given and hold
 * (app.misc.placeholder.PlaceholderSource is one); none of them reads a member of it.
 */
public interface DataSource {
}
