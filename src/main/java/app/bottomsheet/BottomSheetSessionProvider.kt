package app.bottomsheet

import app.logging3.LoggingService

/**
 * The sheet repository binding of app.storyteller6.ProviderBindings: each get() builds a
 * [BottomSheetRepositoryImpl] over the data source that [dataSourceProvider] yields, logging to
 * the service [loggingServiceProvider] yields (StoryViewerViewModelFactory reads it as a BottomSheetRepository).
 */
class BottomSheetSessionProvider(
  private val dataSourceProvider: dagger.internal.Provider<*>,
  private val loggingServiceProvider: dagger.internal.Provider<LoggingService>,
) : dagger.internal.Provider<BottomSheetRepository> {
  override fun get(): BottomSheetRepository =
    BottomSheetRepositoryImpl(dataSourceProvider.get() as MelsaNexRemoteDataSource, loggingServiceProvider.get())
}
