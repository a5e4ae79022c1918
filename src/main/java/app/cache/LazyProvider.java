/*
 * Zero-argument function that, on every call, asks the wrapped provider for a fresh Flow and
 * returns it wrapped in a SingleToListFlow; nothing is cached between calls.
 */
package app.cache;

public final class LazyProvider implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 flowProvider;

    public LazyProvider(kotlin.jvm.functions.Function0 function0) {
        this.flowProvider = function0;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0 provider = this.flowProvider;
        // The provider must return a kotlinx.coroutines.flow.Flow, or the cast throws.
        kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) provider.invoke();
        return new SingleToListFlow(flow);
    }
}
