package app.cache

// Runs the action on the first element; an empty list gives a list holding a single null.
internal fun <KeyedResource, Result> nonEmptyFirst(
    action: suspend KeyedResource.() -> Result
): suspend List<KeyedResource>.() -> List<Result?> = {
    if (isEmpty())
        listOf(null)
    else
        listOf(first().action())
}
