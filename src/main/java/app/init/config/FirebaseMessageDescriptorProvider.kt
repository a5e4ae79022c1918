package app.init.config

import state.DefaultStateFactory
import notifications.firebase.model.FirebaseMessage
import kotlinx.serialization.SealedClassSerializer

/**
 * Lazily supplies a value chosen by kind: Unit, the FirebaseMessage sealed serializer, or a
 * default state factory.
 */
internal class FirebaseMessageDescriptorProvider(val kind: Int) : Function0<Any> {
    // kind selects which value invoke() produces
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            // The subclass array and the serializer array line up by position; adding a subtype
            // needs entries at the same index in both.
            1 -> SealedClassSerializer("com.lanvora.lib.notifications.firebase.model.FirebaseMessage", FirebaseMessage::class,
                arrayOf(FirebaseMessage.BriefingsWakeUp::class,
                    FirebaseMessage.Generic.Article::class,
                    FirebaseMessage.Generic.Briefing::class,
                    FirebaseMessage.Generic.Deeplink::class,
                    FirebaseMessage.Generic.Garretix::class,
                    FirebaseMessage.RemoteContent::class,
                    FirebaseMessage.Unknown::class), arrayOf(FirebaseMessage.BriefingsWakeUp.BriefingsWakeUpSerializer.instance,
                    FirebaseMessage.Generic.Article.ArticleSerializer.instance,
                    FirebaseMessage.Generic.Briefing.BriefingSerializer.instance,
                    FirebaseMessage.Generic.Deeplink.DeeplinkSerializer.instance,
                    FirebaseMessage.Generic.Garretix.GarretixSerializer.instance,
                    FirebaseMessage.RemoteContent.RemoteContentSerializer.instance,
                    FirebaseMessage.Unknown.UnknownSerializer.instance), arrayOf<Annotation>())
            // Kinds 0 and 2 both yield Unit, and any kind above 2 gives DefaultStateFactory(0).
            2 -> Unit
            else -> DefaultStateFactory(0)
        }
    }
}
