package app.clips.factory;

/**
 * b starts the owner; a does nothing.
 */
public final class LifecycleObserver implements t7.e_2 {

    @Override
    public void b(t7.g_2 owner) {
        owner.onStart();
    }

    @Override
    public void a(t7.g_2 owner) {
    }
}
