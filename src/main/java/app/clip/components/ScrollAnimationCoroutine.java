package app.clip.components;

/**
 * Coroutine body that starts two animations at the same index, each with its own flow and
 * duration.
 */
public final class ScrollAnimationCoroutine extends Pw.i_2 implements Yw.p_2 {

    public final A.b_2 firstFlow;
    public final float duration;
    public final int index;
    public final A.b_2 secondFlow;
    public final float secondDuration;
    public Object scope;

    public ScrollAnimationCoroutine(A.b_2 firstFlow, float duration, int index, A.b_2 secondFlow, float secondDuration, Nw.e_2 continuation) {
        super(2, continuation);
        this.firstFlow = firstFlow;
        this.duration = duration;
        this.index = index;
        this.secondFlow = secondFlow;
        this.secondDuration = secondDuration;
    }

    @Override
    public final Nw.e_2 create(Object scope, Nw.e_2 continuation) {
        A.b_2 secondFlow = this.secondFlow;
        float secondDuration = this.secondDuration;
        // A fresh instance per start keeps the scope of one run separate from others.
        ScrollAnimationCoroutine coroutine = new ScrollAnimationCoroutine(this.firstFlow, this.duration, this.index, secondFlow, secondDuration, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts with the unit value as the initial result, since there is nothing to resume with.
        return ((ScrollAnimationCoroutine) create(
                                              (qx.J_2) scope,
                                              (Nw.e_2) continuation
                                      )
        ).invokeSuspend(Iw.G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ow.a_2 suspended = Ow.a_2.COROUTINE_SUSPENDED;
        Iw.s_2.b(result);
        qx.J_2 coroutineScope = (qx.J_2) this.scope;
        int index = this.index;
        // Both animations run in parallel in the same scope
        qx.g_2.c(coroutineScope, null, null, new ProgressAnimator(this.firstFlow, this.duration, index, null), 3);
        ValueAnimator2 secondAnimator = new ValueAnimator2(this.secondFlow, this.secondDuration, index, null);
        // Returns the second launched job; the first is not joined, so both run independently.
        return qx.g_2.c(coroutineScope, null, null, secondAnimator, 3);
    }
}
