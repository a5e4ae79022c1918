package app.flow

/**
 * An error raised in a flow: a detail text and a message that describes itself. Only the text
 * form in app.gamification.GamificationPushQuery reads it (`detail (message.describe())`).
 */
class FlowError(val detail: String, val message: Message) {
    fun interface Message {
        fun describe(): String
    }
}
