package apptentive.com.android.feedback.backend

import androidx.annotation.Keep

/**
 * Identifiers, token and encryption key of a conversation.
 */
@Keep
internal data class ConversationCredentials(
    val id: String,
    val deviceId: String,
    val personId: String,
    val token: String,
    val encryptionKey: String
)
