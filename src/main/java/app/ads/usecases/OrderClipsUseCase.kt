package app.ads.usecases

/**
 * The clips-ordering use case the scope graph hands to DelegatingDataSourceManager.BraneTraDependencies
 * (AppGraph2's storyAdsDefaultsProvider, ServiceGraphFactory's second input). One stateless
 * instance; the dependencies take it but keep no reference to it.
 */
object OrderClipsUseCase
