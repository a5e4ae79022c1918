/*
 * Holds a coroutine scope on the main dispatcher with a SupervisorJob, so one failing child does
 * not cancel its siblings.
 */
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
        // The main dispatcher comes from MainDispatcherLoader, so on Android the children run on
        // the main thread.
        MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher;
        CompletableJob coroutineContext2 = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // Scope combines the two contexts with a supervisor job.
        this.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(coroutineContext, coroutineContext2));
    }
}
