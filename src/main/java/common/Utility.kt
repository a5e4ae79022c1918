package common

/**
 * Marker type of the static helper classes; it declares no members.
 */
interface Utility
