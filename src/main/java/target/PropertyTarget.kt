package target

/**
 * The object whose Float property ClipHelper's resettable animation reads and writes
 * (getValue/setValue).
 */
interface PropertyTarget
