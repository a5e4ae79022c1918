// The enum serializer factory is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.polls

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Returns the PollType serializer when invoked, so it can be passed anywhere a serializer factory
 * function is expected.
 */
internal object PollTypeProvider : () -> KSerializer<PollType> {
    /**
     * Serial names match PollType.values() by position, so the first constant serializes as
     * "image" and the second as "text"; the null annotation arrays attach no annotations.
     */
    override operator fun invoke(): KSerializer<PollType> =
        createMarkedEnumSerializer(
            "com.torsano.domain.entities.polls.PollType",
            PollType.values(),
            arrayOf<String?>("image", "text"),
            arrayOfNulls<Array<Annotation>>(2),
        )
}
