package app.init.config

import notifications.firebase.model.FirebaseMessage
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Supplies Unit for kind 0 and the Generic sealed serializer for any other kind.
 */
internal class FirebaseGenericMessageDescriptorProvider(val kind: Int) : Function0<Any> {
    // kind selects which value invoke() produces
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            else -> SealedClassSerializer("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.Generic",
                FirebaseMessage.Generic::class,
                arrayOf(FirebaseMessage.Generic.Article::class, FirebaseMessage.Generic.Briefing::class, FirebaseMessage.Generic.Deeplink::class, FirebaseMessage.Generic.Garretix::class),
                arrayOf(FirebaseMessage.Generic.Article.serializer(),
                    FirebaseMessage.Generic.Briefing.serializer(),
                    FirebaseMessage.Generic.Deeplink.serializer(),
                    FirebaseMessage.Generic.Garretix.serializer())
            )
        }
    }
}
