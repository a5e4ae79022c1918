package app.category

/**
 * Side effects of the category screen; each event is a subclass in this package.
 */
sealed class CategoryEvent
