package data.tags

/**
 * A tag that AdProvidersConverter stores as a JSON list (encodeTags / decodeTags). No caller reads
 * a field of it.
 */
class TagEntity
