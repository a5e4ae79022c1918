/*
 * Forwards each finished flag unchanged to the wrapped suspending toggle callback.
 */
package app.page.loading

class AnswerToggleLambda(private val toggle: suspend (Boolean) -> Unit) : suspend (Boolean) -> Unit {

    override suspend fun invoke(finished: Boolean) {
        toggle(finished)
    }
}
