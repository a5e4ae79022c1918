package app.storyteller;

/**
 * Declares an empty final class that holds no fields and has no behaviour.
 */
public final class EmptyHolder {
}
