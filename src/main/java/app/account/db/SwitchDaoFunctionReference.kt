package app.account.db

import kotlin.jvm.internal.n_2

internal class SwitchDaoFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : n_2(arity, receiver, owner, name, signature, flags), suspend (String) -> Any? {
    /**
     * The receiver must be an AccountSwitchDao or the cast throws; the call returns whatever
     * updateById returns.
     */
    override suspend fun invoke(id: String): Any? = (receiver as AccountSwitchDao).updateById(id)
}
