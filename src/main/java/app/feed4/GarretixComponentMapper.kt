package app.feed4

/**
 * FeedItemMapper's Garretix component mapper; GarretixMapper maps the components itself, so nothing is called on it.
 */
class GarretixComponentMapper
