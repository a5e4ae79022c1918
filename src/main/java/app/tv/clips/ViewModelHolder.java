/*
 * An empty final class with no fields or methods.
 */
package app.tv.clips;

public final class ViewModelHolder {
}
