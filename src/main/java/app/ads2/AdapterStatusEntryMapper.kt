/*
 * Formats one entry of the adapter status map as a log line showing state, latency in milliseconds
 * and description.
 */
package app.ads2

import com.google.android.gms.ads.initialization.AdapterStatus

internal class AdapterStatusEntryMapper : (Map.Entry<String, AdapterStatus>) -> String {
    override fun invoke(entry: Map.Entry<String, AdapterStatus>): String =
        "${entry.key} -> state=${entry.value.initializationState}, latency=${entry.value.latency}ms, " +
            "description='${entry.value.description}'"
}
