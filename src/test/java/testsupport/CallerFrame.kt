@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package testsupport

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The caller of a hand-made continuation frame: a frame as kotlinc makes them which, resumed by the
 * frame it called, records the result handed on to it.
 */
class CallerFrame {
    var handedOn: Result<Any?>? = null
    val frame: ContinuationImpl = object : ContinuationImpl(Continuation<Any?>(EmptyCoroutineContext) { handedOn = it }) {
        override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
    }
}

/** A collaborator of a frame's owner that has no built implementation: the resume must not call it. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T
