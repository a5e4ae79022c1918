package contentgroup

/**
 * ModularItemMappers' content group source; ModularItemMapper maps content groups itself, so nothing is called on it.
 */
class ContentGroupSource
