package app.di2;

/**
 * Implements dagger.internal.Provider while declaring no members of its own.
 */
public final class ScopeFactory implements dagger.internal.Provider {

}
