package app.cache;

/**
 * Calls the wrapped provider on every invoke, so each call builds a new flow.
 */
public final class LazyProvider implements Yw.a_2 {
    public final Yw.a_2 flowProvider;

    public LazyProvider(Yw.a_2 function0) {
        this.flowProvider = function0;
    }

    @Override
    public final Object invoke() {
        Yw.a_2 provider = this.flowProvider;
        // The provider must return a tx.i_2, or the cast throws.
        tx.i_2 flow = (tx.i_2) provider.invoke();
        return new SingleToListFlow(flow);
    }
}
