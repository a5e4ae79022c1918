package app.cache

import keys.Keyed

// Wraps the action's result in a list; a null result gives an empty list.
internal fun <Value, KeyedResource : Keyed> wrapResult(
    action: suspend Value.() -> KeyedResource?
): suspend Value.() -> List<KeyedResource> = {
    val result = action()
    if (result == null)
        emptyList()
    else
        listOf(result)
}
