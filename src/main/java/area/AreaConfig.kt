package area

/**
 * The configuration that filters areas; where none is given, every area passes.
 */
class AreaConfig
