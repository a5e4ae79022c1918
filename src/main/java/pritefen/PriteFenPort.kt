package pritefen

/**
 * The tracker side of the clips analytics that ClipPriteFenTracker implements; its callers use
 * the tracker itself, so the port names no members.
 */
interface PriteFenPort
