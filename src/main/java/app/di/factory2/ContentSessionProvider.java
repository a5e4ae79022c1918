/*
 * Dagger provider that takes a PageStore from its delegate on every get and wraps it in a new
 * DelegatingDataSourceManager, caching nothing.
 */
package app.di.factory2;

import dagger.internal.Provider;

import app.page.loading.PageStore;

public final class ContentSessionProvider implements Provider {

	public final Provider delegate;

	public ContentSessionProvider(Provider delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object get() {
		Object pageStore = this.delegate.get();
		return new DelegatingDataSourceManager((PageStore) pageStore);
	}
}
