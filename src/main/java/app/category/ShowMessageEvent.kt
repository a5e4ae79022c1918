package app.category

/**
 * Side effect asking the view to confirm a "not interested" click with a message.
 */
class ShowMessageEvent : CategoryEvent()
