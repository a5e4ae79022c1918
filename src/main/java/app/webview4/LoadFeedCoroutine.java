package app.webview4;

import Iw.G_2;

import Nw.e_2;

import Pw.i_2;

import Yw.p_2;

import qx.J_2;

/**
 * Coroutine started from the StorytellerViewModel constructor; it posts the first LinkData with
 * index 0.
 */
public final class LoadFeedCoroutine extends i_2 implements p_2 {

    public final StorytellerViewModel viewModel;

    public LoadFeedCoroutine(StorytellerViewModel storytellerViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = storytellerViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new LoadFeedCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFeedCoroutine) create((J_2) obj, (e_2) obj2)).invokeSuspend(G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before posting.
        Iw.s_2.b(obj);
        // k posts the value to the LiveData, so observers receive it on the main thread.
        this.viewModel.messages.k(new LinkData(this.viewModel.name, 0));
        return G_2.a;
    }
}
