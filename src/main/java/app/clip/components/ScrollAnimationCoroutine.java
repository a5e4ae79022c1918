/*
 * Coroutine body that launches two children in the scope it receives. One runs a ProgressAnimator
 * over the first Animatable, the other a ValueAnimator2 over the second, each with its own
 * duration and the shared index. create stores the incoming CoroutineScope in scope on a fresh
 * instance, and invoke runs that instance, so invokeSuspend relies on create having been called
 * first. The body returns the second Job without awaiting either child.
 */
package app.clip.components;

public final class ScrollAnimationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.animation.core.Animatable firstFlow;
    public final float duration;
    public final int index;
    public final androidx.compose.animation.core.Animatable secondFlow;
    public final float secondDuration;
    /**
     * Set only by create; it stays null on an instance built directly by the constructor.
     */
    public Object scope;

    public ScrollAnimationCoroutine(androidx.compose.animation.core.Animatable firstFlow, float duration, int index, androidx.compose.animation.core.Animatable secondFlow, float secondDuration, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.firstFlow = firstFlow;
        this.duration = duration;
        this.index = index;
        this.secondFlow = secondFlow;
        this.secondDuration = secondDuration;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.animation.core.Animatable secondFlow = this.secondFlow;
        float secondDuration = this.secondDuration;
        ScrollAnimationCoroutine coroutine = new ScrollAnimationCoroutine(this.firstFlow, this.duration, this.index, secondFlow, secondDuration, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollAnimationCoroutine) create(
                                              (kotlinx.coroutines.CoroutineScope) scope,
                                              (kotlin.coroutines.Continuation) continuation
                                      )
        ).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        int index = this.index;
        // Both animations run in parallel in the same scope
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new ProgressAnimator(this.firstFlow, this.duration, index).run(c));
        // Both launches use the default start, so each child is scheduled immediately rather than
        // waiting for an explicit start.
        ValueAnimator2 secondAnimator = new ValueAnimator2(this.secondFlow, this.secondDuration, index);
        // The children belong to the captured scope, so they keep running after this body returns
        // and are cancelled with that scope.
        return kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> secondAnimator.run(c));
    }
}
