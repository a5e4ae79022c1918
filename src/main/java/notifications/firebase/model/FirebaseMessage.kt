/*
 * Models the Firebase message kinds as a sealed hierarchy that kotlinx.serialization encodes
 * polymorphically, with each concrete class under a fixed serial name. Every variant carries
 * FirebaseMessageExtraData. The Generic branch adds an optional title and text, and its four
 * variants differ in which id, URL or deeplink they carry.
 */
package notifications.firebase.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class FirebaseMessage {
    /**
     * Required on every variant, so code can read it from any FirebaseMessage without checking the
     * concrete type.
     */
    abstract val firebaseExtraData: FirebaseMessageExtraData

    /**
     * The serial name, not the Kotlin class name, is the discriminator value, so changing it stops
     * earlier encodings of this kind from decoding.
     */
    @Serializable
    @SerialName("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.Unknown")
    data class Unknown(
        override val firebaseExtraData: FirebaseMessageExtraData
    ) : FirebaseMessage()

    @Serializable
    @SerialName("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.BriefingsWakeUp")
    data class BriefingsWakeUp(
        override val firebaseExtraData: FirebaseMessageExtraData
    ) : FirebaseMessage()

    /**
     * Like Unknown and BriefingsWakeUp, it holds only the extra data, so the subclass itself is
     * the payload.
     */
    @Serializable
    @SerialName("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.RemoteContent")
    data class RemoteContent(
        override val firebaseExtraData: FirebaseMessageExtraData
    ) : FirebaseMessage()

    /**
     * Being sealed and abstract, it is never encoded itself, so only its subclasses carry serial
     * names.
     */
    @Serializable
    sealed class Generic : FirebaseMessage() {
        /**
         * Nullable, so consumers must handle a message with no title or text.
         */
        abstract val contentTitle: String?
        abstract val contentText: String?

        @Serializable
        @SerialName("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.Generic.Article")
        data class Article(
            override val firebaseExtraData: FirebaseMessageExtraData,
            val imageURL: String?,
            override val contentTitle: String?,
            override val contentText: String?,
            val layoutType: String?,
            val id: String,
            val publisher: String?,
            val articleUrl: String
        ) : Generic()

        /**
         * It carries no required id, and its deeplink may be null.
         */
        @Serializable
        @SerialName("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.Generic.Deeplink")
        data class Deeplink(
            override val firebaseExtraData: FirebaseMessageExtraData,
            val imageURL: String?,
            override val contentTitle: String?,
            override val contentText: String?,
            val layoutType: String?,
            val deeplink: String?
        ) : Generic()

        /**
         * Garretix requires an id but has no URL field, unlike Article.
         */
        @Serializable
        @SerialName("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.Generic.Garretix")
        data class Garretix(
            override val firebaseExtraData: FirebaseMessageExtraData,
            val imageURL: String?,
            override val contentTitle: String?,
            override val contentText: String?,
            val layoutType: String?,
            val id: String
        ) : Generic()

        /**
         * Only the shared display fields, with no id, URL or deeplink.
         */
        @Serializable
        @SerialName("com.lanvora.lib.notifications.firebase.model.FirebaseMessage.Generic.Briefing")
        data class Briefing(
            override val firebaseExtraData: FirebaseMessageExtraData,
            val imageURL: String?,
            override val contentTitle: String?,
            override val contentText: String?,
            val layoutType: String?
        ) : Generic()
    }
}
