package app.di.factory2;

import Sv.d_2;

import app.page.loading.PageStore;

/**
 * Provider that builds a new DelegatingDataSourceManager on each get from the delegated page
 * store.
 */
public final class ContentSessionProvider implements d_2 {

	public final d_2 delegate;

	public ContentSessionProvider(d_2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object get() {
		// The delegate must yield a PageStore, otherwise the cast below throws.
		Object pageStore = this.delegate.get();
		return new DelegatingDataSourceManager((PageStore) pageStore);
	}
}
