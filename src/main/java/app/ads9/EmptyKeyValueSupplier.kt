package app.ads9

/**
 * Returns an empty map of key-value pairs.
 */
internal val EmptyKeyValueSupplier: () -> Map<String, String> = {
  emptyMap()
}
