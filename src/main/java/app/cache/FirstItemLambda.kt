package app.cache

// Runs the action on the first element of the list.
internal fun <Resource> firstItem(
    action: suspend Resource.() -> Unit
): suspend List<Resource>.() -> Unit = {
    first().action()
}
