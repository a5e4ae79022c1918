package app.bottomsheet

import app.logging3.LoggingService
import repository.ResponseFetcher

/**
 * Builds the bottom sheet repository (BottomSheetRepositoryImpl) over the fetcher the first provider
 * gives (ApiRepository) and the logging service; StoryViewerViewModelFactory reads it from
 * ProviderBindings.sessionProvider.
 */
class BottomSheetSessionProvider(
    private val fetcherProvider: dagger.internal.Provider<*>,
    private val loggingServiceProvider: dagger.internal.Provider<*>,
) : dagger.internal.Provider<BottomSheetRepository> {
    override fun get(): BottomSheetRepository = BottomSheetRepositoryImpl(
        fetcherProvider.get() as ResponseFetcher,
        loggingServiceProvider.get() as LoggingService,
    )
}
