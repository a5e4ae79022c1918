/*
 * Private helpers: one marks a semantics receiver as a traversal group, the other rekeys a map
 * entry.
 */
package app.storyteller.host

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import collections.MapEntry
import collections.toMapKey

private fun markTraversalGroup(semantics: SemanticsPropertyReceiver) {
    semantics.isTraversalGroup = true
}

/**
 * The cast throws if a key is not a String.
 */
private fun toKeyedEntry(entry: Map.Entry<*, *>) =
    MapEntry(toMapKey(entry.key as String), entry.value)
