/*
 * Wraps a category identifier string as a chip click action.
 */
package app.feed.chip

data class CategoryId(val id: String) : ClickAction
