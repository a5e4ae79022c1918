package app.page.loading;

/**
 * Provider that returns a new UnusedHandle on every call.
 */
public final class UnusedProvider implements Sv.d_2 {
    @Override
    public final Object get() {
        return new UnusedHandle();
    }
}
