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

import ads.AdsUseCase;

import app.stories.Contract;

import app.story.wiring.ReadStatusServices;
import app.story.wiring.StatusRepoHolder;

import app.logging2.DependencyScope;

import ui.common.ClipPrefetchRepository;

import qx.J_2;

import Sv.d_2;

/**
 * Provider that gathers sixteen dependencies into a BraneTraDependencies on each get.
 */
public final class ServiceGraphFactory implements d_2 {

	public final SslContextProvider mapperProvider;
	public final Hw.a_2<ReadStatusServices> registryProvider;
	public final d_2 configProvider;
	public final d_2 sessionProvider;
	public final d_2 userProvider;
	public final d_2 cacheProvider;
	public final d_2 networkProvider;
	public final d_2 dispatcherProvider;
	public final d_2 prefsProvider;
	public final d_2 repositoryProvider;
	public final d_2 storageProvider;
	public final d_2 deviceProvider;
	public final d_2 eventProvider;
	public final d_2 alarmProvider;
	public final d_2 clockProvider;
	public final d_2 serviceProvider;

	/**
	 * Field names do not match what each provider yields; the casts in get define the real types,
	 * so argument order must match them.
	 */
	public ServiceGraphFactory(d_2 configProvider, d_2 sessionProvider, d_2 userProvider, d_2 cacheProvider, d_2 networkProvider, d_2 dispatcherProvider, d_2 prefsProvider, d_2 repositoryProvider, d_2 storageProvider, d_2 deviceProvider, d_2 eventProvider, d_2 alarmProvider, d_2 clockProvider, Hw.a_2 registryProvider, SslContextProvider mapperProvider, d_2 serviceProvider) {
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
		// Each provider is resolved in constructor order; every get call asks all sixteen
		// providers again.
		Object refreshBraneTra = this.configProvider.get();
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
		return new DelegatingDataSourceManager.BraneTraDependencies(refreshBraneTraUseCase, (AdsUseCase) adsUseCase, (ClipStatusHolder) clipStatus, (DependencyScope) dependencyScope, (ClipSelectionHolder) clipSelection, (J_2) coroutineScope, (ClipsCacheHolder) clipsCache, (ClipsLoaderHolder) clipsLoader, (ClipListUseCase) clipList, (Contract) contract, (StatusRepoHolder) statusRepo, (ClipsSchedulerUseCase) clipsScheduler, (ClipPrefetchRepository) clipPrefetch, (ReadStatusServices) readStatus, (GetClipUseCase) getClip, (ClipsRepositoryHolder) clipsRepository);
	}
}
