package inject;

/**
 * A Provider that builds a new value on each get.
 */
public interface Factory<T> extends Provider<T> {}
