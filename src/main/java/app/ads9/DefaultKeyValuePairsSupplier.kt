package app.ads9

/**
 * Default key-value pairs supplier; returns an empty map.
 */
internal val DefaultKeyValuePairsSupplier: () -> Map<String, String> = { emptyMap<String, String>() }
