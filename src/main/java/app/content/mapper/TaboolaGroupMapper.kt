package app.content.mapper

/**
 * PageMapper's Taboola group mapper; PageMapper maps the sponsored group itself, so nothing is called on it.
 */
class TaboolaGroupMapper
