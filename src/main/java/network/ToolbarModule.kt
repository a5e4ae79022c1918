package network

/**
 * The toolbar's module instance, handed to each of its provider factories in this package; the
 * factories build their objects themselves and read nothing from it.
 */
class ToolbarModule
