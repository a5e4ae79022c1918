/*
 * Runs the entry-point-pressed intent as a hand-built suspend lambda over an Orbit syntax scope.
 * create makes a fresh copy that holds the scope, invoke runs that copy, and invokeSuspend hands a
 * ToggleEntryPointSelection to reduce. The label field tracks progress, so a reduce that suspends
 * resumes in the second branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entrypoints2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import kotlin.jvm.functions.Function2
import org.orbitmvi.orbit.syntax.Syntax as FlowScope

/**
 * Names the source file, method and class that coroutine debugging reports for this lambda.
 */
@DebugMetadata(
    f = "EntryPointsViewModel.kt",
    l = [97],
    m = "invokeSuspend",
    c = "com.lanvora.content.features.entrypoints.viewmodel.EntryPointsViewModel\$onEntryPointPressed\$1"
)
class EntryPointPressedCoroutine(
        private val viewModel: app.entrypoints2.EntryPointsViewModel,
        private val entryPointName: String,
        continuation: Continuation<EntryPointPressedCoroutine>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<FlowScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not yet started and 1 means reduce was called; any other value reaches the
     * resume-before-invoke error.
     */
    private var label = 0
    private var scope: Any? = null

    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        // Builds a new instance on every call, so each invocation has its own label and scope.
        val coroutine = EntryPointPressedCoroutine(viewModel, entryPointName, p2 as Continuation<EntryPointPressedCoroutine>)
        coroutine.scope = p1
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: FlowScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as app.entrypoints2.EntryPointPressedCoroutine).invokeSuspend(Result.success(Unit))
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        if (this.label == 0) {
            result.getOrThrow()
            val flowScope = this.scope as FlowScope
            val transformation = ToggleEntryPointSelection(this.viewModel, this@EntryPointPressedCoroutine.entryPointName)
            // Set before reduce, so a resumption after suspension lands in the label 1 branch
            // instead of starting over.
            this.label = 1
            return if (flowScope.reduce(transformation, this) == coroutineSingletons) {
                coroutineSingletons
            } else {
                Unit
            }
        } else if (this.label == 1) {
            result.getOrThrow()
            return Unit
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
