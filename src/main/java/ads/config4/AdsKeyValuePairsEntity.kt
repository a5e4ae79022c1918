/*
 * Holds one key and value pair, both non-null strings.
 */
package ads.config4

data class AdsKeyValuePairsEntity(val key: String, val value: String)
