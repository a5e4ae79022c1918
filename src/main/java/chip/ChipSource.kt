package chip

/**
 * ModularItemMappers' chip source; ModularItemMapper maps chip groups itself, so nothing is called on it.
 */
class ChipSource
