package app.inject.dispatch;

/**
 * Inject members into the supplied instance.
 */
public interface Injector<T> {

    /** Injects members into the given instance. */
    void inject(T instance);

    /**
     * Creates an injector bound to one given instance.
     */
    public interface InjectorFactory<T> {

        Injector<T> create(T instance);
    }
}
