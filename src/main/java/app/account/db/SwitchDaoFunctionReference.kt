/*
 * Suspending function reference that passes an id to loadAccount on its receiver. The receiver
 * must be an AccountSwitchDao, or the cast throws ClassCastException.
 */
package app.account.db

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SwitchDaoFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (String) -> Any? {
    override suspend fun invoke(id: String): Any? = (receiver as AccountSwitchDao).loadAccount(id)
}
