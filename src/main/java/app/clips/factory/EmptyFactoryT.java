package app.clips.factory;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class EmptyFactoryT {
}
