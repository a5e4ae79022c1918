package app.di

/**
 * Service-level component built over the app-wide singleton component.
 */
class ServiceComponent(val singletonComponent: AppSingletonComponent)
