package app.ads9

/**
 * Supplier that contributes no key-value pairs.
 */
internal val DisabledKeyValuePairs: () -> Map<String, String> = {
  emptyMap()
}
