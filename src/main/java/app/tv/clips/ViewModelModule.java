/*
 * Declares a final class with no members, so it has no behavior.
 */
package app.tv.clips;

public final class ViewModelModule {
}
