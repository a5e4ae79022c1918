package app.content.mapper

/**
 * PageMapper's chip group mapper; PageMapper maps the chip group itself, so nothing is called on it.
 */
class ChipGroupMapper
