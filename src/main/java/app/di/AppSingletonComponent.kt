package app.di

/**
 * App-wide singleton component that a RepositoryHolder can hold.
 */
class AppSingletonComponent
