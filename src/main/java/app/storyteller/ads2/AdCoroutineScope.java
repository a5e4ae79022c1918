package app.storyteller.ads2;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AdCoroutineScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    public AdCoroutineScope() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher;
        CompletableJob coroutineContext2 = B6.h_2.a();
        // Scope combines the two contexts with the job from B6.h_2.a().
        this.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(coroutineContext, coroutineContext2));
    }
}
