/*
 * Carries an API id and key pair as a data class.
 */
package app.taboola3

data class TaboolaSdkConfigResponse(val taboolaApiId: String, val taboolaApiKey: String)
