/*
 * An event that carries a message string, one case of EntryPointsEvent.
 */
package app.entrypoints2

data class SelectEntryPoints(
        val message: String
) : EntryPointsEvent()
