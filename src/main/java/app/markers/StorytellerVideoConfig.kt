/*
 * Wraps a single Marker as an immutable value with data-class equality.
 */
package app.markers

data class StorytellerVideoConfig(val data: Marker)
