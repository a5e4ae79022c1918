package app.clip4

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigFunction : Function1<JsonBuilder, Unit> {
    override fun invoke(receiver: JsonBuilder) {
        // Lets decoding skip JSON fields with no matching property instead of failing.
        receiver.ignoreUnknownKeys = true
    }
    companion object {
        /**
         * Single shared instance passed as the Json builder action.
         */
        val jsonConfig = JsonConfigFunction()
    }
}
