package app.category

/**
 * Side effect asking the view to leave the category screen.
 */
object CategoryEventNone : CategoryEvent()
