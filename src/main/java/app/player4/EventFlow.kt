package app.player4

/**
 * The one-off events ClipViewModel sends on its actionsFlow. LaunchInitAction sends [Navigate];
 * nothing collects actionsFlow.
 */
internal sealed class EventFlow {
    object Navigate : EventFlow()
}
