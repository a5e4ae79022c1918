package app.follow

/** Side effect the follow content view model posts to its view. */
abstract class ActionsCallback
