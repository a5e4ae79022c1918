/*
 * Builds a kotlinx enum serializer that writes AdsDisplayType values under the AdSource serial
 * name.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.settings.entities

import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object AdSourceValuesProvider {

    val instance: () -> Any = { createSimpleEnumSerializer("com.torsano.domain.settings.entities.AdSource", AdsDisplayType.values()) }
}
