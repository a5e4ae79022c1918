package app.player4

/**
 * The one-off events ClipViewModel sends on its actionsFlow. LaunchInitAction sends [Navigate];
 * nothing in the tree collects actionsFlow yet.
 */
internal sealed class EventFlow {
    object Navigate : EventFlow()
}
