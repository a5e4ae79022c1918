/*
 * A Flow that turns each Preferences snapshot from upstream into the value under one key, emitting
 * null when that key is absent.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullableKeyFlow<PreferenceValue>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<PreferenceValue>,
) : Flow<PreferenceValue?> {

    override suspend fun collect(collector: FlowCollector<PreferenceValue?>) {
        upstream.collect { value ->  collector.emit(value[key]) }
    }
}
