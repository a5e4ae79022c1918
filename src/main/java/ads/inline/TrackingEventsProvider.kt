/*
 * Supplies a kotlinx.serialization enum serializer for VastDocument.VastEvent that matches
 * constants by name. The file-level suppression allows the call to the library's internal
 * createSimpleEnumSerializer, and the companion holds one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.inline

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal class TrackingEventsProvider private constructor() : () -> KSerializer<VastDocument.VastEvent> {

    override fun invoke(): KSerializer<VastDocument.VastEvent> =
        createSimpleEnumSerializer("com.adsbynimbus.render.VastDocument.TrackingEvent", VastDocument.VastEvent.values())

    companion object {
        val instance = TrackingEventsProvider()
    }
}
