package app.consent4

/**
 * Holds the JsonUtils instance it was constructed with.
 */
class ConsentInfoFactory(val jsonUtils: JsonUtils)
