/*
 * A stateless subclass of ViewModelFactoryBase, shared through the static INSTANCE field.
 */
package app.tv.clips;

public final class EmptyViewModelFactory extends ViewModelFactoryBase {
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();
}
