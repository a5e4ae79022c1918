/*
 * Keeps one session id in an atomic holder. getName replaces it with RandomIdGenerator's result,
 * and getId reads it without changing it.
 */
package ads.policy

import java.util.concurrent.atomic.AtomicReference

class SessionIdProvider : IdentifiedItem {
    /**
     * Empty until getName is first called.
     */
    private val idHolder = AtomicReference<String>("")


    override fun getName(): String {
        return idHolder.updateAndGet(
            RandomIdGenerator() as java.util.function.UnaryOperator<String>
        )
    }


    override fun getId():String{
        return idHolder.get()
    }
}
