package app.search;

/**
 * Empty final class with no fields or methods; it holds nothing.
 */
public final class EmptyStateHolderF {}
