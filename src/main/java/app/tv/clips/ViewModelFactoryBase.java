/*
 * An empty abstract base with no members; EmptyViewModelFactory extends it.
 */
package app.tv.clips;

public abstract class ViewModelFactoryBase {
}
