package app.storyteller7;

import Iw.G_2;

import Nw.e_2;

import Pw.i_2;

import Yw.p_2;

import android.util.Log;

import com.torsano.s_2;

import qx.J_2;

/**
 * Two-argument coroutine body that runs the Storyteller init action once; create copies the
 * captured holder and action for each new start.
 */
public final class StorytellerInitJob extends i_2 implements p_2 {

    public final StorytellerHolder holder;
    public final s_2 initAction;

    public StorytellerInitJob(StorytellerHolder storytellerHolder, s_2 initAction, e_2 continuation) {
        super(2, continuation);
        this.holder = storytellerHolder;
        this.initAction = initAction;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new StorytellerInitJob(this.holder, this.initAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorytellerInitJob) create((J_2) obj, (e_2) obj2)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        // Throws if the previous step resumed with a failure, before any work is done.
        Iw.s_2.b(obj);
        // The log line depends on the logging config only; initAction runs either way.
        if (this.holder.config.enabled) {
            Log.i("StorytellerInitializer", "Launching scheduled init");
        }
        this.initAction.invoke();
        return G_2.a;
    }
}
