/*
 * Dagger-style factory whose constructor only stores sixteen providers and whose get queries every
 * one of them exactly once, in the fixed sequence from configProvider to serviceProvider, before
 * building a new dependencies object. Nothing is cached here, so whether two calls share parts
 * depends entirely on the providers passed in.
 */
package app.di.factory2;

import app.clips.factory.ClipListUseCase;
import app.clips.factory.ClipSelectionHolder;
import app.clips.factory.ClipStatusHolder;
import app.clips.factory.ClipsCacheHolder;
import app.clips.factory.ClipsLoaderHolder;
import app.clips.factory.ClipsRepositoryHolder;
import app.clips.factory.ClipsSchedulerUseCase;
import app.clips.factory.GetClipUseCase;
import app.clips.factory.RefreshBraneTraUseCase;
import app.clips.factory.SslContextProvider;

import app.ads.usecases.OrderClipsUseCase;

import app.stories.Contract;

import app.story.wiring.ReadStatusServices;
import app.story.wiring.StatusRepoHolder;

import di.AccountAnalytics;

import ui.common.ClipPrefetchRepository;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;

/**
 * Provider that gathers sixteen dependencies into a BraneTraDependencies on each get.
 */
public final class ServiceGraphFactory implements Provider {

	/**
	 * Declared as SslContextProvider rather than a dagger Provider, yet get still calls its get
	 * and casts the result to GetClipUseCase, so this holder must supply that type.
	 */
	public final SslContextProvider mapperProvider;
	/**
	 * The only generically typed provider; the constructor accepts a raw javax.inject.Provider, so
	 * a wrong element type shows up only as a ClassCastException in get.
	 */
	public final javax.inject.Provider<ReadStatusServices> registryProvider;
	/**
	 * The field names do not describe what they supply; the cast each result receives in get fixes
	 * its type, for example configProvider yields a RefreshBraneTraUseCase, cacheProvider an
	 * AccountAnalytics and clockProvider a ClipPrefetchRepository.
	 */
	public final Provider configProvider;
	public final Provider sessionProvider;
	public final Provider userProvider;
	public final Provider cacheProvider;
	public final Provider networkProvider;
	public final Provider dispatcherProvider;
	public final Provider prefsProvider;
	public final Provider repositoryProvider;
	public final Provider storageProvider;
	public final Provider deviceProvider;
	public final Provider eventProvider;
	public final Provider alarmProvider;
	public final Provider clockProvider;
	public final Provider serviceProvider;

	/**
	 * The parameter order differs from the field order: registryProvider and mapperProvider come
	 * fourteenth and fifteenth, after clockProvider, so wiring code must follow this signature
	 * rather than the field list.
	 */
	public ServiceGraphFactory(Provider configProvider, Provider sessionProvider, Provider userProvider, Provider cacheProvider, Provider networkProvider, Provider dispatcherProvider, Provider prefsProvider, Provider repositoryProvider, Provider storageProvider, Provider deviceProvider, Provider eventProvider, Provider alarmProvider, Provider clockProvider, javax.inject.Provider registryProvider, SslContextProvider mapperProvider, Provider serviceProvider) {
		this.configProvider = configProvider;
		this.sessionProvider = sessionProvider;
		this.userProvider = userProvider;
		this.cacheProvider = cacheProvider;
		this.networkProvider = networkProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.prefsProvider = prefsProvider;
		this.repositoryProvider = repositoryProvider;
		this.storageProvider = storageProvider;
		this.deviceProvider = deviceProvider;
		this.eventProvider = eventProvider;
		this.alarmProvider = alarmProvider;
		this.clockProvider = clockProvider;
		this.registryProvider = registryProvider;
		this.mapperProvider = mapperProvider;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public final Object get() {
		// If any provider throws, the ones after it are not queried and no dependencies object is
		// built.
		Object refreshBraneTra = this.configProvider.get();
		// Only this result is cast up front; the others are cast inline in the constructor call
		// below, so a type mismatch there surfaces only after every provider has already been
		// queried.
		RefreshBraneTraUseCase refreshBraneTraUseCase = (RefreshBraneTraUseCase) refreshBraneTra;
		Object adsUseCase = this.sessionProvider.get();
		Object clipStatus = this.userProvider.get();
		Object dependencyScope = this.cacheProvider.get();
		Object clipSelection = this.networkProvider.get();
		Object coroutineScope = this.dispatcherProvider.get();
		Object clipsCache = this.prefsProvider.get();
		Object clipsLoader = this.repositoryProvider.get();
		Object clipList = this.storageProvider.get();
		Object contract = this.deviceProvider.get();
		Object statusRepo = this.eventProvider.get();
		Object clipsScheduler = this.alarmProvider.get();
		Object clipPrefetch = this.clockProvider.get();
		Object readStatus = this.registryProvider.get();
		Object getClip = this.mapperProvider.get();
		Object clipsRepository = this.serviceProvider.get();
		// Argument order must match the BraneTraDependencies constructor; a provider that yields
		// the wrong type fails here with a ClassCastException.
		return new DelegatingDataSourceManager.BraneTraDependencies(refreshBraneTraUseCase, (OrderClipsUseCase) adsUseCase, (ClipStatusHolder) clipStatus, (AccountAnalytics) dependencyScope, (ClipSelectionHolder) clipSelection, (CoroutineScope) coroutineScope, (ClipsCacheHolder) clipsCache, (ClipsLoaderHolder) clipsLoader, (ClipListUseCase) clipList, (Contract) contract, (StatusRepoHolder) statusRepo, (ClipsSchedulerUseCase) clipsScheduler, (ClipPrefetchRepository) clipPrefetch, (ReadStatusServices) readStatus, (GetClipUseCase) getClip, (ClipsRepositoryHolder) clipsRepository);
	}
}
