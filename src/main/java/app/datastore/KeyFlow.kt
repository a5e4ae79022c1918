/*
 * A Flow that turns each Preferences snapshot from upstream into the value under one key, emitting
 * the default when that key is absent.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyFlow<PreferenceValue>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<PreferenceValue>,
    private val defaultValue: PreferenceValue
) : Flow<PreferenceValue> {

    override suspend fun collect(collector: FlowCollector<PreferenceValue>) {
        // Emits once per upstream snapshot, so an unchanged value is emitted again whenever any
        // other key changes.
        upstream.collect { value -> collector.emit(value[key] ?: defaultValue) }
    }
}
