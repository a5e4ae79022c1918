/*
 * Configures a kotlinx.serialization Json builder to accept lenient input, unknown keys and
 * coercible values.
 */
package app.di6

internal val JsonSettings: kotlinx.serialization.json.JsonBuilder.() -> Unit = {
    coerceInputValues = true
    ignoreUnknownKeys = true
    explicitNulls = false
    prettyPrint = true
    isLenient = true
}
